package com.welrinix.lib.game.ui.ai

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.ai2.Ai2ChapterActivity
import com.welrinix.student.ui.ai2.Ai2DetailActivity
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * An AI lesson's exercise as its chapter opens it: played to its end, the score goes to the lesson's
 * segment, the report page the course returns opens, and the term counts the lesson in its chapter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp") // tall enough that every chapter of the term is laid out
class AiLessonPlayerTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /** Row 4 of term t1 is its chapter "My family" (9406, 9407, 9408), none played yet. */
    private fun myFamily(term: Ai2DetailActivity) = AppHarness.rows(term.findViewById(R.id.rv)!!, 6)[4]

    @Test
    fun aLessonOfItsChapterPlaysToItsReportAndCountsInItsTerm() {
        val home = AppHarness.loginToHome()
        val term: Ai2DetailActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/termdetail?id=t1")
        assertTrue(AppHarness.texts(myFamily(term)).containsAll(listOf("My family", "0/3")))
        myFamily(term).performClick()
        val chapter: Ai2ChapterActivity = AppHarness.next(term)
        val lessons = AppHarness.rows(chapter.findViewById(R.id.rv)!!)[0].findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.rows(lessons)[0].performClick()
        val play: AiHomeworkPlayActivity = AppHarness.next(chapter)
        // the meaning asked above its words
        AppHarness.waitFor { play.findViewById<View>(R.id.container)!!.findViewById<android.widget.TextView>(R.id.title_text)?.text == "妈妈" }
        PlayerSteps.tapOption(play) { it == "mother" }
        PlayerSteps.tapOption(play) { it != "sister" }
        // One right and one wrong: the report page of the saved score, and the player closes.
        val report = AppHarness.assertStarted(play, WebActivity::class.java)
        assertEquals("50", Uri.parse(report.getStringExtra("url")).getQueryParameter("accuracy"))
        assertTrue(play.isFinishing)

        val again: Ai2DetailActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/termdetail?id=t1")
        AppHarness.waitFor { AppHarness.texts(myFamily(again)).contains("1/3") }
    }

    @Test
    fun aLessonSavedToASegmentThatDoesNotHoldItIsRefused() {
        val home = AppHarness.loginToHome()
        val check = Uri.encode("""{"is_anti_theft":false,"is_bind":false,"is_multiple":false,"name":""}""")
        val play: AiHomeworkPlayActivity = AppHarness.openRoute(home,
            "zxzj://student/aicourse/play?check=$check&testbank_id=9406&segment_id=s1&game_id=12&dino_scene=0")
        PlayerSteps.tapOption(play) { it == "mother" }
        // The last answer saves the lesson: the server's refusal shows, and the player stays.
        val options = play.findViewById<View>(R.id.container)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppHarness.rows(options, 3).first { AppHarness.texts(it).contains("sister") }.performClick()
        AppHarness.waitFor { AppHarness.joinedTexts(play.window.decorView).contains("No lesson 9406 in segment s1") }
        assertTrue(!play.isFinishing)
    }
}
