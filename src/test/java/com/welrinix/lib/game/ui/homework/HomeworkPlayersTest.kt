package com.welrinix.lib.game.ui.homework

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.student.AppHarness
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo
import com.welrinix.vanthinkstudent.launcher.GameLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The homework players as a homework's detail starts them (a row tapped: GameLauncher.startHomework
 * with the row's testbank and game): each exercise in turn, one answer right and one wrong, then the
 * report with the score the server computed from the answers sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeworkPlayersTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @After
    fun realTimers() = AppHarness.realRxTimers()

    @Test
    fun aHomeworksWordChoicePlaysToItsReport() {
        val detail = PlayerSteps.tapTestbank(AppHarness.loginToHome(), "501", 0)
        val play: HomeworkPlayActivity<*> = AppHarness.next(detail)
        // The word asked, the meanings to choose from and the button that says it again.
        var word: View? = null
        AppHarness.waitFor { word = play.supportFragmentManager.findFragmentById(R.id.container)?.view; word?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 4 }
        AppHarness.recordShown("players-word-choice", play.window.decorView)
        assertEquals("river", word!!.findViewById<TextView>(R.id.title_text)!!.text.toString())
        val audio = com.welrinix.lib.media.audio.AudioManager.getInstance()
        audio.stop()
        // The replay button, and the voice button after the answer, show their word under them.
        val replay = word!!.findViewById<View>(R.id.fab)!!
        assertEquals(listOf("播放"), AppHarness.texts(replay.parent as View))
        AppHarness.fingerTap(replay)
        assertTrue(audio.currentUrl!!.endsWith("/files/word_audio.mp3"))
        // The horn beside the word moves while the word is said.
        assertTrue((word!!.findViewById<View>(R.id.image_view)!!.background as android.graphics.drawable.AnimationDrawable).isRunning)
        // Chosen: the word with its meaning, whose voice button says it again, then the next word.
        AppHarness.fingerTap(AppHarness.findText(word!!, "河")!!.parent as View)
        AppHarness.recordShown("players-word-choice-answered", play.window.decorView)
        assertEquals("river 河", word!!.findViewById<TextView>(R.id.meaning_text)!!.text.toString())
        assertEquals(emptyList<String>(), AppHarness.texts(replay.parent as View))
        val voice = word!!.findViewById<View>(R.id.voice_button)!!
        assertEquals(listOf("播放"), AppHarness.texts(voice.parent as View))
        audio.stop()
        AppHarness.fingerTap(voice)
        assertTrue(audio.currentUrl!!.endsWith("/files/word_audio.mp3"))
        AppHarness.waitFor { play.supportFragmentManager.findFragmentById(R.id.container)?.view !== word }
        PlayerSteps.tapOption(play) { it != "桥" }
        PlayerSteps.tapOption(play) { it == "山" }
        val report: FragmentActivity = AppHarness.next(play)
        val shown = report.findViewById<View>(R.id.container)!!
        AppHarness.waitFor { AppHarness.texts(shown).isNotEmpty() }
        AppHarness.record("players-homework-report", report.window.decorView)
        assertEquals(listOf("Exercise report rate: 67%", "Exercise report score: 67", "Exercise report star: 2"),
            AppHarness.texts(shown).take(3))
        // The class's ranking of the testbank, Lily's kept score second of five; the title bar's back leaves.
        assertEquals("Class 7-2", (report.findViewById<android.widget.Spinner>(R.id.class_spinner)!!.selectedView as TextView).text.toString())
        val ranks = AppHarness.rows(report.findViewById(R.id.rank_list)!!, 5)
        assertEquals(listOf("2", "Lily Green", "67 %"), AppHarness.texts(ranks[1]).take(3))
        val back = ArrayList<View>().also { report.findViewById<View>(R.id.common_toolbar)!!.findViewsWithText(it, report.getString(androidx.appcompat.R.string.abc_action_bar_up_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        AppHarness.fingerTap(back.single())
        assertTrue(report.isFinishing)
    }

    @Test
    fun pictureListeningIsHeardThenCommitted() {
        val play: FragmentActivity = AppHarness.next(PlayerSteps.tapTestbank(AppHarness.loginToHome(), "504", 2))
        assertTrue(play is PlPlayActivity)
        var commit: View? = null
        AppHarness.waitFor { commit = play.findViewById(R.id.commit); commit != null }
        assertFalse(commit!!.isEnabled)
        AppHarness.record("players-picture-listening", play.window.decorView)
        // A tap on the picture hides its controls (play and full screen) and the next one brings them back;
        // commit waits until every sentence has been heard once.
        val picture = play.findViewById<ViewPager>(R.id.view_pager)!!.getChildAt(0).findViewById<View>(R.id.img)!!
        AppHarness.fingerTap(picture)
        assertFalse(play.findViewById<View>(R.id.play)!!.isShown)
        AppHarness.fingerTap(picture)
        AppHarness.fingerTap(play.findViewById(R.id.play)!!)
        AppHarness.waitFor { commit!!.isEnabled }
        // Each row shows its sentence; a tap on one plays it again.
        AppHarness.fingerTap(AppHarness.findText(play.findViewById(R.id.option_list)!!, "The cow is in the field.")!!.parent as View)
        AppHarness.waitFor { com.welrinix.lib.media.audio.AudioManager.getInstance().currentUrl?.endsWith("?cow") == true }
        AppHarness.fingerTap(commit!!)
        assertEquals("Exercise report rate: 100%", PlayerSteps.reportRate(play))
    }

    @Test
    fun flashcardsAreWrittenToTheirReport() {
        val started = AppHarness.assertStarted(PlayerSteps.tapTestbank(AppHarness.loginToHome(), "504", 0), FlashcardPlayActivity::class.java)
        // Built here to be closed at the end: its cards move on at any game's progress, as one screen at a time does.
        val controller = Robolectric.buildActivity(FlashcardPlayActivity::class.java, started).setup()
        val play = controller.get()
        writeCard(play, "梨", "pear")
        writeCard(play, "青柠", "line")
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.report)!!).isNotEmpty() }
        assertEquals("Exercise report rate: 50%", AppHarness.texts(play.findViewById(R.id.report)!!).first())
        controller.pause().stop().destroy()
    }

    @Test
    fun microLessonQuestionsAreAnsweredAndTheScoreShownInTheHomework() {
        val detail = PlayerSteps.tapTestbank(AppHarness.loginToHome(), "504", 1)
        // The player reads the video's position every 100 ms of RxJava's clock: both clocks move together.
        AppHarness.testClockRxTimers()
        val play: FragmentActivity = AppHarness.next(detail)
        // At 0 s the video stops for its two questions: the first is answered right, the second wrong.
        var pager: ViewPager? = null
        AppHarness.waitFor { pager = play.findViewById(R.id.vp); pager?.childCount == 2 }
        val choices = question(pager!!, "Which animal says moo?")
        AppHarness.record("players-micro-lesson-question", play.window.decorView)
        // Under the video, with their words: rotate (to portrait, then its other image back to landscape) and the speed.
        val rotateFull = play.findViewById<View>(R.id.rotate_full)!!
        assertEquals(listOf("转屏", "倍速"), AppHarness.texts(rotateFull.parent as View))
        AppHarness.fingerTap(rotateFull)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.requestedOrientation)
        AppHarness.fingerTap(play.findViewById(R.id.rotate)!!)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.requestedOrientation)
        val speed = play.findViewById<android.widget.ImageView>(R.id.exo_speed)!!
        val normalSpeed = speed.drawable
        AppHarness.fingerTap(speed)
        assertTrue(speed.drawable !== normalSpeed)
        AppHarness.fingerTap(letters(choices)[AppHarness.texts(choices).first { it.endsWith(". cow") }[0] - 'A'])
        AppHarness.waitFor { pager!!.currentItem == 1 }
        val radio = question(pager!!, "The hen lays A. eggs B. milk")
        val next = (radio.getChildAt(radio.childCount - 1) as ViewGroup).getChildAt(1)
        AppHarness.fingerTap(next)
        AppHarness.waitForToast("答完所有题才能继续看视频哦")
        AppHarness.fingerTap(letters(radio)[1])
        AppHarness.recordShown("players-micro-lesson-answered", play.window.decorView)
        AppHarness.fingerTap(next)
        // The video then plays to its end, and the lesson is saved: the homework's row shows its accuracy.
        val saved = play.getSharedPreferences("wk_ids", android.content.Context.MODE_PRIVATE)
        AppHarness.waitFor { saved.getBoolean("wkId=9703", false) }
        AppHarness.waitFor { "Accuracy 50%" in AppHarness.texts(detail.findViewById(R.id.rv)!!) }
        // The ended video shows its play mask over the player: a tap plays it again.
        AppHarness.recordShown("players-micro-lesson-ended", play.window.decorView)
        AppHarness.fingerTap(play.findViewById(R.id.mask)!!)
        assertTrue(com.welrinix.lib.game.ui.homework.play.wk.WkPlayActivity.player!!.playWhenReady)
    }

    private fun question(pager: ViewPager, title: String): ViewGroup =
        (0 until pager.childCount).map { pager.getChildAt(it) as ViewGroup }.first { AppHarness.texts(it).first() == title }

    /** The answer row under a question: previous, next, then the letters A to D. */
    private fun letters(question: ViewGroup): List<View> =
        (question.getChildAt(question.childCount - 1) as ViewGroup).let { row -> (2 until row.childCount).map(row::getChildAt) }

    @Test
    fun aTestbankTheServerDoesNotHaveShowsItsRefusal() {
        // As a row whose testbank is gone would start it.
        val home = AppHarness.loginToHome()
        GameLauncher.startHomework(home, "9999", "501", Gson().fromJson("""{"id":12,"name":"Listen and choose","mode":2,"code":"WQ","game_type_id":1}""", GameInfo::class.java), 0, true, 0)
        val play: FragmentActivity = AppHarness.next(home)
        var hint: TextView? = null
        AppHarness.waitFor { hint = play.findViewById(R.id.status_error_hint_view); !hint?.text.isNullOrEmpty() }
        assertTrue(hint!!.text.toString(), hint!!.text.contains("No such testbank: 9999"))
    }

    /** Types [word] on the keyboard of the card showing [meaning], then goes on. */
    private fun writeCard(play: FragmentActivity, meaning: String, word: String) {
        var card: View? = null
        AppHarness.waitFor {
            card = play.supportFragmentManager.fragments.mapNotNull { it.view }
                .firstOrNull { it.findViewById<TextView>(R.id.meaning_text)?.text == meaning && it.isShown }
            card != null
        }
        val keyboard = card!!.findViewById<ViewGroup>(R.id.keyboard)!!
        for (letter in word) {
            (0 until keyboard.childCount).map { keyboard.getChildAt(it) }.first { (it as? TextView)?.text == letter.toString() }.performClick()
        }
        assertEquals(word, card!!.findViewById<TextView>(R.id.answer_text)!!.text)
        card!!.findViewById<View>(R.id.next_button)!!.performClick()
    }
}
