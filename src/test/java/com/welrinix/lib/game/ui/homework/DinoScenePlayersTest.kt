package com.welrinix.lib.game.ui.homework

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.stkouyu.SkEgnManager
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity
import com.welrinix.lib.game.ui.game.yy.ai.YYAIHomeworkPlayActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.ui.ai2.Ai2ChapterActivity
import com.welrinix.student.ui.ai2.Ai2DetailActivity
import com.welrinix.student.ui.web.NewWebActivity
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The dino-scene players as their own screens start them: a homework testbank whose game has dino_scene 1
 * (homework 515's detail) and an AI lesson with is_dino_scene (chapter "Dino days" of term t2b), each played
 * to the report of the score the server kept.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DinoScenePlayersTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /** Reads 515's two sentences, the second cut short when [stopSecondEarly], and returns its report page's address. */
    private fun readAloud(play: YYHomeworkPlayActivity, stopSecondEarly: Boolean): Intent {
        for ((sentence, stopEarly) in listOf("Dinosaurs are big" to false, "They lived long ago" to stopSecondEarly)) {
            PlayerSteps.readSentence(play, sentence, stopEarly)
            AppHarness.record("dino-homework-play-" + if (stopEarly) 2 else 1, play.window.decorView)
            PlayerSteps.nextPage(play)
        }
        // The spoken score is saved: its report page opens (the dino player's, is_dino 1) and the player closes.
        val report = AppHarness.assertStarted(play, NewWebActivity::class.java)
        assertEquals(listOf("515", "1"), Uri.parse(report.getStringExtra("url")).let { listOf(it.getQueryParameter("homework_id"), it.getQueryParameter("is_dino")) })
        assertTrue(play.isFinishing)
        return report
    }

    @Test
    fun aDinoSceneHomeworkIsReadAloudToItsReportWhoseAgainKeepsASecondReading() {
        // Once the study page has had the server's sign the speech engine runs, so the launcher opens the player.
        val home = AppHarness.loginToHome()
        shadowOf(AppHarness.app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHarness.waitFor { SkEgnManager.getInstance(home).currentEngineType != null }
        val detail = PlayerSteps.tapTestbank(home, "515", 0)
        val report = readAloud(AppHarness.next(detail), stopSecondEarly = true)
        assertEquals("50", Uri.parse(report.getStringExtra("url")).getQueryParameter("accuracy"))
        AppHarness.waitFor { "Accuracy 50%" in AppHarness.texts(detail.findViewById(R.id.rv)!!) }

        // The report page's "again" reopens the dino player; read whole, the detail shows the second score.
        val again: YYHomeworkPlayActivity = AppHarness.next(PlayerSteps.tapReportAgain(AppHarness.start(report)))
        assertEquals("100", Uri.parse(readAloud(again, stopSecondEarly = false).getStringExtra("url")).getQueryParameter("accuracy"))
        AppHarness.waitFor { "Accuracy 100%" in AppHarness.texts(detail.findViewById(R.id.rv)!!) }
    }

    @Test
    fun aDinoSceneAiLessonPlaysToItsReportAndCountsInItsChapter() {
        val home = AppHarness.loginToHome()
        val term: Ai2DetailActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/termdetail?id=t2b")
        AppHarness.rows(term.findViewById(R.id.rv)!!, 3).first { AppHarness.texts(it).contains("Dino days") }.performClick()
        val chapter: Ai2ChapterActivity = AppHarness.next(term)
        val lessons = AppHarness.rows(chapter.findViewById(R.id.rv)!!)[0].findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.rows(lessons)[0].performClick()
        val play: YYAIHomeworkPlayActivity = AppHarness.next(chapter)
        AppHarness.record("dino-ai-play", play.window.decorView)
        // One right and one wrong: the report page of the score saved to the lesson's segment, and the player closes.
        PlayerSteps.tapOption(play) { it == "egg" }
        PlayerSteps.tapOption(play) { it != "tail" }
        val report = AppHarness.assertStarted(play, WebActivity::class.java)
        assertEquals("50", Uri.parse(report.getStringExtra("url")).getQueryParameter("accuracy"))
        assertTrue(play.isFinishing)

        val again: Ai2DetailActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/termdetail?id=t2b")
        AppHarness.waitFor { AppHarness.rows(again.findViewById(R.id.rv)!!, 3).any { AppHarness.texts(it).containsAll(listOf("Dino days", "1/1")) } }
    }
}
