package com.welrinix.lib.game.ui.homework

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.ChoiceItemView
import com.welrinix.student.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The listening and sentence games of homework 513 as its detail starts them (games 2, 18, 21, 22):
 * each played through its own controls to the report, once all right and once with one answer wrong;
 * the homework's row shows the score the server kept.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListeningGamesTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @After
    fun realTimers() = AppHarness.realRxTimers()

    @Test
    fun choosingTheAnswerShowsItsResultBeforeNext() {
        val answers = mapOf("Tom has two ___ in his bag." to "books", "___ you like milk?" to "Do", "She ___ to school every day." to "walks")
        val home = AppHarness.loginToHome()
        assertEquals("Exercise report rate: 100%", playToReport(home, 0) { play, _ -> choose(play, answers) })
        assertEquals("Exercise report rate: 67%", playToReport(home, 0) { play, n ->
            choose(play, if (n == 1) answers + ("___ you like milk?" to "Does") else answers)
        })
    }

    /**
     * Picks the answer of the question on screen, after a look at the next button, and taps next once its
     * explanation shows; after a wrong pick whose explanation has audio, once that audio has been heard.
     */
    private fun choose(play: FragmentActivity, answers: Map<String, String>) {
        val explanations = mapOf("Tom has two ___ in his bag." to "two + a plural noun: books",
            "___ you like milk?" to "a question with you takes Do", "She ___ to school every day." to "she + the verb with -s: walks")
        val page = PlayerSteps.page(play)
        val next = page.findViewById<View>(R.id.fab)!!
        AppHarness.recordShown("listening-sq", play.window.decorView)
        assertFalse(next.isEnabled)
        val question = answers.keys.first { q -> AppHarness.texts(page).any { it.endsWith(q) } }
        AppHarness.tap(choice(page, answers.getValue(question)))
        assertTrue(explanations.getValue(question) in AppHarness.texts(page))
        if (answers.getValue(question) == "Does") {
            assertFalse(next.isEnabled)
            page.findViewById<View>(R.id.audio_button)!!.performClick()
            // Its horn moves while the explanation is heard, and stops once it has been.
            val horn = page.findViewById<android.widget.ImageView>(R.id.audio_anim)!!.drawable as android.graphics.drawable.AnimationDrawable
            assertTrue(horn.isRunning)
            AppHarness.waitFor { next.isEnabled }
            assertFalse(horn.isRunning)
        }
        AppHarness.waitFor { next.isEnabled }
        AppHarness.recordShown("listening-sq-result", play.window.decorView)
        PlayerSteps.nextPage(play, next)
    }

    @Test
    fun theSentenceIsBuiltFromTheBankWords() {
        val home = AppHarness.loginToHome()
        val sentences = listOf("I like red apples", "We play football after school")
        assertEquals("Exercise report rate: 100%", playToReport(home, 1) { play, n -> build(play, sentences[n], n == 0) })
        assertEquals("Exercise report rate: 50%", playToReport(home, 1) { play, n ->
            build(play, if (n == 0) "I like apples red" else sentences[n], false)
        })
    }

    /** Taps the words of [sentence] into the slots in its order; with [tapBack] a placed word is tapped back out first. */
    private fun build(play: FragmentActivity, sentence: String, tapBack: Boolean) {
        val page = PlayerSteps.page(play)
        val bank = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        val words = sentence.split(" ")
        val next = page.findViewById<View>(R.id.fab_next)!!
        AppHarness.recordShown("listening-tylj", play.window.decorView)
        fun tap(word: String) {
            AppHarness.tap((0 until bank.childCount).map { bank.getChildAt(it).findViewById<TextView>(R.id.text)!! }.first { it.text.toString() == word })
        }
        if (tapBack) {
            tap(words[0])
            PlayerSteps.tapBlank(page.findViewById(R.id.tv_content)!!, 0)
            assertTrue(words[0] in AppHarness.texts(bank))
        }
        words.dropLast(1).forEach(::tap)
        assertFalse(next.isEnabled)
        tap(words.last())
        assertTrue(next.isEnabled)
        AppHarness.tap(next)
        AppHarness.recordShown("listening-tylj-result", play.window.decorView)
        assertTrue(AppHarness.texts(page).any { it.startsWith("解析：") })
        PlayerSteps.nextPage(play, next)
    }

    @Test
    fun aWordIsChosenForTheSentenceAndItsHintShown() {
        val answers = mapOf("Can I ___ your pen, please?" to "borrow", "The train will ___ at six." to "arrive", "I am ___, let's have lunch." to "hungry")
        val home = AppHarness.loginToHome()
        assertEquals("Exercise report rate: 100%", playToReport(home, 2) { play, n -> use(play, answers, hint = n == 0) })
        assertEquals("Exercise report rate: 67%", playToReport(home, 2) { play, n -> use(play, answers, wrong = n == 2) })
    }

    /** Picks the word for the sentence on screen ([wrong]: another) and submits, then goes on; with [hint] after a look at the hint. */
    private fun use(play: FragmentActivity, answers: Map<String, String>, hint: Boolean = false, wrong: Boolean = false) {
        val page = PlayerSteps.page(play)
        val sentence = answers.keys.first { it in AppHarness.texts(page) }
        val options = page.findViewById<RecyclerView>(R.id.options)!!
        val submit = (page as ViewGroup).getChildAt(page.childCount - 1)
        AppHarness.recordShown("listening-chyy", play.window.decorView)
        assertFalse(submit.isEnabled)
        if (hint) {
            AppHarness.tap(AppHarness.findText(page, "提示")!!)
            assertTrue(AppHarness.texts(page).any { it.endsWith("吗？") })
        }
        AppHarness.tap(AppHarness.rows(options, 2).first { (answers.getValue(sentence) in AppHarness.texts(it)) != wrong })
        assertTrue(submit.isEnabled)
        AppHarness.tap(submit)
        AppHarness.recordShown("listening-chyy-result", play.window.decorView)
        PlayerSteps.nextPage(play, submit)
    }

    @Test
    fun questionsAfterListeningAreCommittedTogether() {
        val answers = mapOf("Who is calling?" to "Amy", "When is the party?" to "On Saturday",
            "How does Tom go to the park?" to "By bike", "Who does Tom meet?" to "Ben")
        val home = AppHarness.loginToHome()
        assertEquals("Exercise report rate: 100%", playToReport(home, 3) { play, n -> answer(play, answers, listen = n == 1) })
        assertEquals("Exercise report rate: 75%", playToReport(home, 3) { play, _ ->
            answer(play, answers + ("Who does Tom meet?" to "Jim"))
        })
    }

    /**
     * Answers the questions on screen one by one, commits when all are answered, then goes on; with [listen]
     * after hearing the recording once more than it may be heard (twice).
     */
    private fun answer(play: FragmentActivity, answers: Map<String, String>, listen: Boolean = false) {
        val page = PlayerSteps.page(play)
        val commit = page.findViewById<TextView>(R.id.fab_next)!!
        AppHarness.recordShown("listening-sp", play.window.decorView)
        if (listen) {
            repeat(3) { page.findViewById<View>(R.id.voice_button)!!.performClick() }
            AppHarness.waitForToast("播放次数已用完")
        }
        val questions = answers.keys.filter { q -> AppHarness.texts(page).any { it.endsWith(q) } }
        questions.forEach { q ->
            assertFalse(commit.isEnabled)
            AppHarness.tap(choice(page, answers.getValue(q)))
        }
        assertTrue(commit.isEnabled)
        AppHarness.tap(commit)
        AppHarness.recordShown("listening-sp-result", play.window.decorView)
        val explained = listOf("She says this is Amy.", "The party is on Saturday.", "Tom goes by bike.", "He meets Ben.")
        assertEquals(questions.size, explained.count { it in AppHarness.texts(page) })
        assertEquals("下一题", commit.text)
        PlayerSteps.nextPage(play, commit)
    }

    @Test
    fun anExplanationsVideoOpensItsFullScreenPageAndItsAudioPlays() {
        val detail = PlayerSteps.tapTestbank(AppHarness.loginToHome(), "513", 3)
        val play: FragmentActivity = AppHarness.next(detail)
        val page = PlayerSteps.page(play)
        listOf("Amy", "On Saturday").forEach { AppHarness.tap(choice(page, it)) }
        AppHarness.tap(page.findViewById(R.id.fab_next)!!)
        val analysis = androidx.databinding.DataBindingUtil.getBinding<com.welrinix.lib.game.databinding.BaseVideoParseBinding>(
            (AppHarness.find(page, com.welrinix.lib.game.widget.GameVideoAnalysis::class.java)!!).getChildAt(0))!!
        // The explanation stands under the questions: scrolled to as a user does, then tapped.
        fun fingerTap(v: View) {
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            AppHarness.idle()
            AppHarness.fingerTap(v)
        }
        val audio = com.welrinix.lib.media.audio.AudioManager.getInstance()
        fingerTap(analysis.audioLayout)
        assertTrue(audio.currentUrl!!.endsWith("/files/exercise_hello.mp3"))
        // its horn moves while the audio plays
        assertTrue((analysis.analysisAudio.drawable as android.graphics.drawable.AnimationDrawable).isRunning)
        AppHarness.recordShown("listening-sp-video-analysis", play.window.decorView)
        fingerTap(analysis.videoContainer)
        // Built here to be destroyed once back closes it, as the system does.
        val controller = org.robolectric.Robolectric.buildActivity(com.welrinix.lib.game.widget.GameFullVideoAnalysis::class.java,
            AppHarness.assertStarted(play, com.welrinix.lib.game.widget.GameFullVideoAnalysis::class.java)).setup()
        val full = controller.get()
        AppHarness.recordShown("listening-sp-video-full", full.window.decorView)
        val playButton = full.findViewById<View>(R.id.play_button)!!
        AppHarness.fingerTap(playButton)
        assertTrue(com.welrinix.lib.game.widget.GameFullVideoAnalysis.player.playWhenReady && !playButton.isShown)
        AppHarness.fingerTap(full.findViewById(R.id.enter_full_screen)!!)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, full.requestedOrientation)
        AppHarness.fingerTap(full.findViewById(R.id.exit_full_screen)!!)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, full.requestedOrientation)
        val toolbar = full.findViewById<androidx.appcompat.widget.Toolbar>(R.id.analysis_common_toolbar)!!
        AppHarness.fingerTap(AppHarness.find(toolbar, android.widget.ImageButton::class.java)!!)
        // Back closes at once: the explanation's audio was heard to its end.
        assertTrue(full.isFinishing)
        controller.pause().stop().destroy()
        AppHarness.idle()
    }

    /** The choice showing [text] under [page]. */
    private fun choice(page: View, text: String): View {
        fun walk(v: View): ChoiceItemView? = when {
            v is ChoiceItemView && v.item.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(page)!!
    }

    /**
     * Opens homework 513 from [home] and its row [row] (the detail lets a row start once a visit),
     * plays each exercise with [step] (given its number) and returns the report's first line, once the
     * homework's row shows the same score.
     */
    private fun playToReport(home: Activity, row: Int, step: (FragmentActivity, Int) -> Unit): String {
        val detail = PlayerSteps.tapTestbank(home, "513", row)
        val play: FragmentActivity = AppHarness.next(detail)
        var n = 0
        while (!play.isFinishing) step(play, n++)
        return PlayerSteps.reportRate(play, detail)
    }
}
