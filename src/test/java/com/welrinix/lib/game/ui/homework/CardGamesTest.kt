package com.welrinix.lib.game.ui.homework

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.student.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The card games of homework 514 as its detail starts them: matching cards (4), falling clouds (8),
 * rolling stones (9) and the study cards of words and sentences (16, modes 1 and 3), each played
 * through its own controls to the report of the score the server kept.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardGamesTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun matchingCardsFlipBackAMismatchAndScoreThePairs() {
        val detail = PlayerSteps.tapTestbank(AppHarness.loginToHome(), "514", 0)
        val play: FragmentActivity = AppHarness.next(detail)
        AppHarness.waitFor { card(play, "cat") != null }
        AppHarness.record("players-cards-matching", play.window.decorView)
        // A word and another word's meaning are no pair: both flip back and can be picked again.
        pick(play, "cat", "狗")
        AppHarness.waitFor { !mark(card(play, "cat")!!).isSelected && !mark(card(play, "狗")!!).isSelected }
        assertTrue(card(play, "cat")!!.isEnabled && card(play, "狗")!!.isEnabled)
        pick(play, "cat", "猫")
        AppHarness.waitFor { !card(play, "猫")!!.isEnabled }
        pick(play, "狗", "dog")
        pick(play, "fish", "鱼")
        // The game scores the pairs matched, and ends once all are: a mismatch on the way costs nothing.
        assertEquals("Exercise report rate: 100%", PlayerSteps.reportRate(play, detail))
    }

    @Test
    fun fallingCloudsAreOrderedOneRightAndOneWrong() {
        val detail = PlayerSteps.tapTestbank(AppHarness.loginToHome(), "514", 1)
        val play: FragmentActivity = AppHarness.next(detail)
        var words = words(play)
        AppHarness.record("players-cards-falling-clouds", play.window.decorView)
        // Nothing is committed before a word is moved.
        assertFalse(play.findViewById<View>(R.id.btn_three)!!.isEnabled)
        sort(play, "I like red apples".split(" "))
        // In order, the sentence commits itself and shows; next goes on.
        AppHarness.waitFor { play.findViewById<View>(R.id.btn_one)?.isShown == true }
        assertTrue("答案:I like red apples" in AppHarness.texts(play.window.decorView))
        // Committed, the words stay put: a drag moves none of them and next still shows and goes on.
        drag(list(play), 1)
        assertEquals("I like red apples".split(" "), words(play))
        AppHarness.record("players-cards-falling-clouds-committed", play.window.decorView)
        AppHarness.fingerTap(play.findViewById<View>(R.id.btn_one)!!)
        AppHarness.waitFor { words(play).toSet() == setOf("We", "play", "after", "school") }
        words = words(play)
        // One swap that leaves the second sentence out of order, then commit and next.
        val right = "We play after school".split(" ")
        val swap = (0 until words.size - 1).first { swapped(words, it) != right }
        drag(list(play), swap + 1)
        AppHarness.waitFor { words(play) == swapped(words, swap) }
        play.findViewById<View>(R.id.btn_three)!!.performClick()
        AppHarness.waitFor { play.findViewById<View>(R.id.btn_one)?.isShown == true }
        play.findViewById<View>(R.id.btn_one)!!.performClick()
        assertEquals("Exercise report rate: 50%", PlayerSteps.reportRate(play, detail))
    }

    @Test
    fun fallingCloudsTurnedUprightStandInTheirPage() {
        val play: FragmentActivity = AppHarness.next(PlayerSteps.tapTestbank(AppHarness.loginToHome(), "514", 1))
        words(play)
        // The game opens turned across; a tap on rotate stands it upright, in its page's place.
        val root = play.findViewById<View>(R.id.root_layout)!!
        AppHarness.waitFor { root.rotation == 90f }
        AppHarness.fingerTap(play.findViewById(R.id.btn_four)!!)
        AppHarness.waitFor { root.rotation == 0f && root.width < root.height }
        assertEquals(0f to 0f, root.x to root.y)
    }

    @Test
    fun rollingStonesAreSpelledOneRightAndOneWrong() {
        val detail = PlayerSteps.tapTestbank(AppHarness.loginToHome(), "514", 2)
        val play: FragmentActivity = AppHarness.next(detail)
        var letters = words(play)
        AppHarness.record("players-cards-rolling-stones", play.window.decorView)
        assertEquals(setOf("书桌"), AppHarness.texts(list(play)).filter { it.length > 1 }.toSet())
        // Next commits only once a letter is moved.
        assertFalse(play.findViewById<View>(R.id.next_button)!!.isEnabled)
        // Spelled right, the word commits itself and goes on to the next one.
        sort(play, "desk".map(Char::toString))
        AppHarness.waitFor { words(play).sorted() == "lamp".map(Char::toString).sorted() }
        letters = words(play)
        val right = "lamp".map(Char::toString)
        val swap = (0 until letters.size - 1).first { swapped(letters, it) != right }
        drag(list(play), swap + 1)
        AppHarness.waitFor { words(play) == swapped(letters, swap) }
        val next = play.findViewById<View>(R.id.next_button)!!
        next.performClick()
        // Committed wrong, the word shows under its meaning; next goes on.
        AppHarness.waitFor { "lamp" in AppHarness.texts(list(play)) }
        // Committed, the letters stay put: a drag back into the right order changes neither them nor the score.
        drag(list(play), swap + 1)
        assertEquals(swapped(letters, swap), words(play))
        AppHarness.record("players-cards-rolling-stones-committed", play.window.decorView)
        AppHarness.fingerTap(next)
        assertEquals("Exercise report rate: 50%", PlayerSteps.reportRate(play, detail))
    }

    @Test
    fun wordStudyCardsAreShownToTheirEnd() {
        studyCards(3, listOf("red", "blue"), "players-cards-study-words")
    }

    @Test
    fun sentenceStudyCardsAreShownToTheirEnd() {
        studyCards(4, listOf("Good morning, Miss Li.", "See you tomorrow."), "players-cards-study-sentences")
    }

    /** Opens the flashcards of row [row], reads each card of [shown] and goes on with its next, to the report. */
    private fun studyCards(row: Int, shown: List<String>, picture: String) {
        val started = AppHarness.assertStarted(PlayerSteps.tapTestbank(AppHarness.loginToHome(), "514", row), FlashcardPlayActivity::class.java)
        // Built here to be closed at the end: its cards move on at any game's progress.
        val controller = Robolectric.buildActivity(FlashcardPlayActivity::class.java, started).setup()
        val play = controller.get()
        for (text in shown) {
            var card: View? = null
            AppHarness.waitFor {
                card = play.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { it.isShown && text in AppHarness.texts(it) }
                card != null
            }
            if (text == shown.first()) AppHarness.record(picture, play.window.decorView)
            card!!.findViewById<View>(R.id.next_button)!!.performClick()
        }
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.report)!!).isNotEmpty() }
        assertEquals("Exercise report rate: 100%", AppHarness.texts(play.findViewById(R.id.report)!!).first())
        controller.pause().stop().destroy()
    }

    /** A matching card: the card (a ConstraintLayout) whose text is [text]. */
    private fun card(play: FragmentActivity, text: String): ViewGroup? =
        AppHarness.findText(play.window.decorView, text)?.parent as? ViewGroup

    /** The frame over a card that shows it picked. */
    private fun mark(card: ViewGroup): View = card.getChildAt(2)

    private fun pick(play: FragmentActivity, first: String, second: String) {
        card(play, first)!!.performClick()
        card(play, second)!!.performClick()
        AppHarness.settle()
    }

    private fun list(play: FragmentActivity): RecyclerView = play.findViewById(R.id.recycler_view)!!

    /** The words (or letters) of the cards to drag, in their order, once shown. */
    private fun words(play: FragmentActivity): List<String> {
        AppHarness.waitFor { play.findViewById<RecyclerView>(R.id.recycler_view)?.let { it.isShown && cards(it).isNotEmpty() } == true }
        return cards(list(play)).map { it.findViewById<TextView>(R.id.tv_word)!!.text.toString() }
    }

    private fun cards(list: RecyclerView): List<CardView> = (0 until list.childCount).map(list::getChildAt)
        .sortedBy(list::getChildAdapterPosition).filterIsInstance<CardView>()

    private fun swapped(words: List<String>, at: Int) = words.toMutableList().also { it[at] = words[at + 1]; it[at + 1] = words[at] }

    /** Puts the cards in [order] by dragging neighbours past each other. */
    private fun sort(play: FragmentActivity, order: List<String>) {
        var words = words(play)
        while (true) {
            val at = (0 until words.size - 1).firstOrNull { order.indexOf(words[it]) > order.indexOf(words[it + 1]) } ?: return
            drag(list(play), at + 1)
            val next = swapped(words, at)
            AppHarness.waitFor { next == order || words(play) == next }
            if (next == order) return
            words = next
        }
    }

    /** Drags the card at adapter position [at] past its right neighbour in the row with a finger, and lets it go. */
    private fun drag(list: RecyclerView, at: Int) {
        val source = list.findViewHolderForAdapterPosition(at)!!.itemView
        val target = list.findViewHolderForAdapterPosition(at + 1)!!.itemView
        val (x0, y0) = source.left + source.width / 2f to source.top + source.height / 2f
        // Past the neighbour's right edge: a drop target is one the held card's edge has passed.
        val dx = target.right - source.right + 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y0, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        touch(MotionEvent.ACTION_DOWN, x0)
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, x0 + dx * step / 8)
        touch(MotionEvent.ACTION_UP, x0 + dx)
        // Let go, the card settles and loses its grey.
        AppHarness.waitFor { cards(list).none { it.cardBackgroundColor.defaultColor == Color.LTGRAY } }
    }
}
