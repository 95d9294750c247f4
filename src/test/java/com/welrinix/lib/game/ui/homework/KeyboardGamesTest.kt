package com.welrinix.lib.game.ui.homework

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView
import com.welrinix.student.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The games typed on the letter keyboard, as homework 511's detail starts them (Lily's "Unit 4: type the
 * words"): gap filling, the fill-in-the-blank letter, dictation and the sentences to write. Each is played
 * all right, then, the homework opened again, with one answer wrong; the report and the homework's row show
 * the score the server kept. Committing with nothing typed is tried once on each: it is refused and the exercise stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeyboardGamesTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun gapFillingFillsTheGapsOfEachWord() {
        val home = AppHarness.loginToHome()
        var detail = PlayerSteps.tapTestbank(home, "511", 0)
        var play: FragmentActivity = AppHarness.next(detail)
        val first = PlayerSteps.page(play)
        AppHarness.recordShown("keys-gap-filling", first)
        assertEquals(listOf("河", "r_v_r"), AppHarness.texts(first).take(2))
        // Nothing typed: next can't be tapped, and done commits nothing: next stays off and no right word shows.
        val next = first.findViewById<View>(R.id.next_button)!!
        assertFalse(next.isEnabled)
        PlayerSteps.pressKey(keyboard(first), Keyboard.KEYCODE_DONE)
        assertFalse(next.isEnabled || first.findViewById<View>(R.id.score_text)!!.isShown)
        for (word in listOf("river", "bridge", "cloud")) fillGaps(play, word, word)
        assertEquals("Exercise report rate: 100%", PlayerSteps.reportRate(play, detail))

        detail = PlayerSteps.tapTestbank(home, "511", 0)
        play = AppHarness.next(detail)
        fillGaps(play, "river", "river")
        fillGaps(play, "bridge", "brzdge", "keys-gap-filling-wrong")
        fillGaps(play, "cloud", "cloud")
        assertEquals("Exercise report rate: 67%", PlayerSteps.reportRate(play, detail))
    }

    @Test
    fun theLetterIsFilledBlankByBlank() {
        val home = AppHarness.loginToHome()
        var detail = PlayerSteps.tapTestbank(home, "511", 1)
        var play: FragmentActivity = AppHarness.next(detail)
        val letter = PlayerSteps.page(play)
        AppHarness.recordShown("keys-fill-in-the-blank", letter)
        // Nothing typed: commit can't be tapped, and done keeps the first empty blank, committing nothing:
        // the commit, which a commit hides, still shows and is still off.
        assertFalse(button(letter, "Commit")!!.isEnabled)
        PlayerSteps.pressKey(keyboard(letter), Keyboard.KEYCODE_DONE)
        assertEquals(false, button(letter, "Commit")?.isEnabled)
        // The text size bar's A++ sets the article in its largest size.
        val article = letter.findViewById<android.view.ViewGroup>(R.id.container_text)!!.getChildAt(0) as TextView
        AppHarness.fingerTap(AppHarness.findText(letter, "A++")!!)
        assertEquals(letter.resources.getDimension(R.dimen.game_text_size_great), article.textSize)
        fillLetter(play, "am", "is", "live")
        assertEquals("Exercise report rate: 100%", PlayerSteps.reportRate(play, detail))

        detail = PlayerSteps.tapTestbank(home, "511", 1)
        play = AppHarness.next(detail)
        fillLetter(play, "am", "are", "live", picture = "keys-fill-in-the-blank-wrong")
        assertEquals("Exercise report rate: 67%", PlayerSteps.reportRate(play, detail))
    }

    @Test
    fun shiftDeleteSpaceAndDoneTypeInTheBlanks() {
        val letter = PlayerSteps.page(AppHarness.next(PlayerSteps.tapTestbank(AppHarness.loginToHome(), "511", 1)))
        val keys = keyboard(letter)
        // Shift turns the letters to capitals until it is pressed again; delete takes the last letter back.
        PlayerSteps.pressKey(keys, Keyboard.KEYCODE_SHIFT)
        AppHarness.recordShown("keys-shifted", letter)
        PlayerSteps.pressKey(keys, 'I'.code)
        PlayerSteps.pressKey(keys, Keyboard.KEYCODE_SHIFT)
        for (key in listOf('x'.code, Keyboard.KEYCODE_DELETE, ' '.code, 'a'.code, 'm'.code)) PlayerSteps.pressKey(keys, key)
        // Done, with shift on too, keeps the word and goes on to the next blank.
        for (key in listOf(Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_DONE, Keyboard.KEYCODE_SHIFT)) PlayerSteps.pressKey(keys, key)
        PlayerSteps.type(keys, "is")
        assertEquals(listOf("I am", "is"), (letter.findViewById<android.view.ViewGroup>(R.id.container_text)!!.getChildAt(0) as RichUnderLineTextView).blankText.take(2))
    }

    @Test
    fun dictationSpellsEachWordHeard() {
        val home = AppHarness.loginToHome()
        var detail = PlayerSteps.tapTestbank(home, "511", 2)
        var play: FragmentActivity = AppHarness.next(detail)
        val first = PlayerSteps.page(play)
        AppHarness.recordShown("keys-dictation", first)
        // Nothing typed: next can't be tapped.
        assertFalse(first.findViewById<View>(R.id.next_button)!!.isEnabled)
        write(play, "apple", "apple", "苹果")
        write(play, "pear", "pear", "梨")
        // The hyphen comes by itself after "ice".
        write(play, "icecream", "ice-cream", "冰淇淋")
        assertEquals("Exercise report rate: 100%", PlayerSteps.reportRate(play, detail))

        detail = PlayerSteps.tapTestbank(home, "511", 2)
        play = AppHarness.next(detail)
        write(play, "apple", "apple", "苹果")
        write(play, "paer", "paer", "梨", "keys-dictation-wrong")
        write(play, "icecream", "ice-cream", "冰淇淋")
        assertEquals("Exercise report rate: 67%", PlayerSteps.reportRate(play, detail))
    }

    @Test
    fun eachSentenceGetsItsMissingWord() {
        val home = AppHarness.loginToHome()
        var detail = PlayerSteps.tapTestbank(home, "511", 3)
        var play: FragmentActivity = AppHarness.next(detail)
        val first = PlayerSteps.page(play)
        AppHarness.recordShown("keys-sentence", first)
        assertEquals("我七点起床。", AppHarness.texts(first).first())
        // Nothing typed: commit can't be tapped, and done goes to the blank, committing nothing: the commit
        // stays off and no explanation shows.
        val commit = first.findViewById<View>(R.id.btn_first)!!
        assertFalse(commit.isEnabled)
        PlayerSteps.pressKey(keyboard(first), Keyboard.KEYCODE_DONE)
        assertFalse(commit.isEnabled || first.findViewById<View>(R.id.analysis_view)!!.isShown)
        for (word in listOf("get", "school", "reads")) fillSentence(play, word)
        assertEquals("Exercise report rate: 100%", PlayerSteps.reportRate(play, detail))

        detail = PlayerSteps.tapTestbank(home, "511", 3)
        play = AppHarness.next(detail)
        fillSentence(play, "get")
        fillSentence(play, "shool", "keys-sentence-wrong")
        fillSentence(play, "reads")
        assertEquals("Exercise report rate: 67%", PlayerSteps.reportRate(play, detail))
    }

    /** Types the letters that [answer] puts in the word's gaps, commits with done and goes on. */
    private fun fillGaps(play: FragmentActivity, word: String, answer: String, picture: String? = null) {
        val screen = PlayerSteps.page(play)
        val title = screen.findViewById<TextView>(R.id.title_text)!!
        val gaps = title.text.toString()
        assertEquals(word.length, gaps.length)
        PlayerSteps.type(keyboard(screen), gaps.indices.filter { gaps[it] == '_' }.map { answer[it] }.joinToString(""))
        assertEquals(answer, title.text.toString())
        PlayerSteps.pressKey(keyboard(screen), Keyboard.KEYCODE_DONE)
        // A wrong word shows the right one.
        val right = screen.findViewById<TextView>(R.id.score_text)!!
        assertEquals(answer != word, right.visibility == View.VISIBLE && right.text == word)
        picture?.let { AppHarness.recordShown(it, screen) }
        PlayerSteps.nextPage(play, screen.findViewById(R.id.next_button)!!)
    }

    /** Types one answer a blank, done moving on to the next empty one and, once all are filled, committing. */
    private fun fillLetter(play: FragmentActivity, vararg answers: String, picture: String? = null) {
        val screen = PlayerSteps.page(play)
        for (answer in answers) {
            PlayerSteps.type(keyboard(screen), answer)
            PlayerSteps.pressKey(keyboard(screen), Keyboard.KEYCODE_DONE)
        }
        picture?.let { AppHarness.recordShown(it, screen) }
        PlayerSteps.nextPage(play, button(screen, "Next")!!)
    }

    /** Types [typed] (the word shows as [shown]), commits with next, sees the meaning and goes on with next. */
    private fun write(play: FragmentActivity, typed: String, shown: String, meaning: String, picture: String? = null) {
        val screen = PlayerSteps.page(play)
        val next = screen.findViewById<View>(R.id.next_button)!!
        PlayerSteps.type(keyboard(screen), typed)
        assertEquals(shown, screen.findViewById<TextView>(R.id.text_first)!!.text.toString().replace(" ", ""))
        AppHarness.fingerTap(next)
        assertEquals(meaning, screen.findViewById<TextView>(R.id.text_second)!!.text.toString())
        picture?.let { AppHarness.recordShown(it, screen) }
        PlayerSteps.nextPage(play, next)
    }

    /** Taps the sentence's blank, types [word], commits and goes on. */
    private fun fillSentence(play: FragmentActivity, word: String, picture: String? = null) {
        val screen = PlayerSteps.page(play)
        val sentence = screen.findViewById<RichUnderLineTextView>(R.id.rich_text)!!
        PlayerSteps.tapBlank(sentence, 0)
        PlayerSteps.type(keyboard(screen), word)
        assertEquals(listOf(word), sentence.blankText)
        AppHarness.fingerTap(screen.findViewById(R.id.btn_first)!!)
        // The commit shows the sentence's explanation.
        val explanation = screen.findViewById<View>(R.id.analysis_view)!!
        assertTrue(explanation.isShown && AppHarness.texts(explanation).any { it in listOf("get up 起床", "by bus 乘公共汽车", "主语 she 后动词加 s") })
        picture?.let { AppHarness.recordShown(it, screen) }
        PlayerSteps.nextPage(play, screen.findViewById(R.id.btn_third)!!)
    }

    private fun keyboard(screen: View): KeyboardView = screen.findViewById(R.id.keyboard)!!

    /** The image button described as [description], if one shows. */
    private fun button(screen: View, description: String): View? =
        ArrayList<View>().also { screen.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .firstOrNull { it.visibility == View.VISIBLE }
}
