/*
 * Opens the detail screens of three older exercise types the way their report does, with a
 * SubjectDetailBean serialized by Gson into the intent. The main looper is run idle before the
 * views are read. Each test mixes answered and unanswered items and checks two things: an
 * unanswered item's row or blank stays empty, and it never takes an answer from a neighbour. The
 * grammar test also scrolls until rows are recycled, so that rows reused from answered items are
 * checked as well.
 */
package com.welrinix.vanthinkstudent.modulers.subject

import com.welrinix.student.AppHarness
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrinix.lib.game.widget.RichTextView
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean
import com.welrinix.vanthinkstudent.bean.exercise.FixBean
import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean
import com.welrinix.vanthinkstudent.modulers.subject.activity.detail.GrammarDetailActivity
import com.welrinix.vanthinkstudent.modulers.subject.sf.SentenceFillDetailActivity
import com.welrinix.vanthinkstudent.modulers.subject.tb.TreasureBreakingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The old exercises' answer details, opened as their report opens them (the played subject as JSON): an
 * item the student never answered stands in its own place and shows no answer.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseDetailsTest {
    @Before fun setUp() = AppHarness.reset()
    @After fun tearDown() = AppHarness.end()

    /**
     * Builds the result of one item, with the item's right answer and the student's own answer
     * stored under the same id.
     */
    private fun answer(id: Int, right: String, mine: String) =
        ResultBean().apply { this.id = id; this.right = right; this.mine = mine }

    /**
     * The type is reified so that A::class.java can build both the intent and the activity, and
     * the caller passes the extra key that this screen reads.
     */
    private inline fun <reified A : android.app.Activity> open(key: String, subject: SubjectDetailBean): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java).putExtra(key, Gson().toJson(subject))
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also {
            // Work the screen posts while it binds runs here, so its rows exist before the caller
            // reads them.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun sentenceFillDetailShowsAnUnansweredSentence() {
        fun sentence(id: Int, mine: String?) = SentenceBean().apply {
            this.id = id
            explain = "hint $id"
            fix = listOf("I" to 1, "have" to 1, "cats" to 3, "." to 0).map { (w, t) -> FixBean().apply { word = w; tag = t } }
            // A null answer leaves the result null, which is how an unanswered sentence is
            // modelled.
            result = mine?.let { answer(id, "cats<@@>", it) }
        }
        val subject = SubjectDetailBean().apply { gameTypeId = 2; sentences = listOf(sentence(1, "dogs<@@>"), sentence(2, null)) }

        val rv = open<SentenceFillDetailActivity>("key_detail_total", subject).findViewById<RecyclerView>(R.id.rv)!!

        val rows = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_answer)!!.text.toString() }
        // The answered sentence shows the student's wrong word in brackets after the right one,
        // and the unanswered sentence shows the same text with nothing added.
        assertEquals(listOf("I have cats (dogs)  .", "I have cats  ."), rows)
    }

    @Test
    fun treasureBreakingDetailKeepsEachAnswerOnItsOwnBlank() {
        fun blank(id: Int, right: String, mine: String?) = ArticleBean.ArticleExerciseBean().apply {
            this.id = id
            result = mine?.let { answer(id, right, it) }
        }
        val subject = SubjectDetailBean().apply {
            gameTypeId = 3
            article = ArticleBean().apply {
                // Each {} is a blank, matched to the exercises in order: am, now, go.
                article = "I {} here {} and {}."
                exercises = listOf(blank(1, "am", "am"), blank(2, "now", null), blank(3, "go", "went"))
            }
        }

        val tb = open<TreasureBreakingDetailActivity>("key_total", subject).findViewById<RichTextView>(R.id.tb_content)!!

        // each blank shows its right answer; the unanswered one shows none
        assertEquals(listOf("am", "", "go"), tb.result)
    }

    @Test
    fun grammarDetailRowsScrolledIntoViewShowNoEarlierAnswer() {
        // ten answered (the even ones right), then twenty never answered
        val subject = SubjectDetailBean().apply {
            gameTypeId = 4
            // Items 0 to 9 have results (even ones go, odd ones went); items 10 to 29 have none.
            grammars = (0 until 30).map { i ->
                GrammarBean().apply { id = i; question = "q$i"; answer = "go"; result = if (i < 10) answer(i, "go", if (i % 2 == 0) "go" else "went") else null }
            }
        }
        val rv = open<GrammarDetailActivity>("key_total", subject).findViewById<RecyclerView>(R.id.rv)!!

        // Thirty scrolls of 200 pixels, each followed by an idle, reach the end of the list, so
        // the rows now on screen were recycled from the answered rows at the top.
        repeat(30) { rv.scrollBy(0, 200); shadowOf(Looper.getMainLooper()).idle() }

        val shown = (0 until rv.childCount).map { rv.getChildAt(it) }
        // Position 29 is the last item, which shows that the scroll reached the end.
        assertEquals(29, rv.getChildAdapterPosition(shown.last()))
        assertEquals(List(shown.size) { "" }, shown.map { it.findViewById<TextView>(R.id.tv_mine)!!.text.toString() })
        // Each shown row is unanswered, so its text is empty and its mark is not selected; a value
        // left from a recycled row would break these lists.
        assertEquals(List(shown.size) { false }, shown.map { it.findViewById<android.view.View>(R.id.iv_mine)!!.isSelected })
    }
}
