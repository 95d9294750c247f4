/*
 * Drives the daily listening screens under Robolectric through AppHarness. Each test logs in,
 * reaches the home through openHome, then taps views and checks the texts, toasts and started
 * intents that follow. Every later screen is opened from the activity that openHome returns, and
 * each screen is recorded under its own name once its list is laid out. All expected numbers and
 * names come from the listening data the account starts with, which is why each test begins with a
 * reset.
 */
package com.welrinix.student.ui.listening

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The daily listening jobs from its route: the home with the time listened, the sets passed and the
 * next set of the account's level; choosing a level; the history, whose rows replay their record; and
 * the class rank, all from the listening scores kept by the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp") // tall enough that every row of these lists is laid out
class DailyListeningJobsTest {

    /**
     * The level test changes the account's level, and the other tests expect Level 1 with one set
     * passed, so every test depends on starting from reset data.
     */
    @Before
    fun start() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    private fun openHome(): DailyListeningActivity {
        val home = AppHarness.loginToHome()
        val listening: DailyListeningActivity = AppHarness.openRoute(home, "zxzj://student/listening")
        // The next-exercise text is filled only after the listening data arrives. Reading the
        // counts before this wait would find empty views.
        AppHarness.waitFor { listening.findViewById<TextView>(R.id.tv_go_exercise)!!.text.isNotEmpty() }
        return listening
    }

    @Test
    fun theHomeShowsProgressAndTheNextSetOfTheLevel() {
        val listening = openHome()
        AppHarness.record("listening-home", listening.window.decorView)
        // Lily passed "At the bus stop" (80%, 5 minutes), so Level 1 goes on with "Ordering lunch".
        assertEquals("Listen next exercise: Listen and choose Ordering lunch", listening.findViewById<TextView>(R.id.tv_go_exercise)!!.text.toString())
        assertEquals("1", listening.binding.tvPassCount.text.toString())
        // The total time is shown as a bare number of minutes, so the 5 minutes of the one passed
        // set reads "5".
        assertEquals("5", listening.binding.tvTotalTime.text.toString())
        listening.findViewById<View>(R.id.iv_rank)!!.performClick()
        AppHarness.assertStarted(listening, DailyListeningRankActivity::class.java)
        // The start button is found by its text because no id is used for it. It opens the game
        // library's DailyListeningActivity, a different class with the same simple name as this
        // screen.
        AppHarness.findText(listening.window.decorView, "开始练习")!!.performClick()
        AppHarness.assertStarted(listening, com.welrinix.lib.game.ui.listening.DailyListeningActivity::class.java)
        // The help icon gets its click listener only after loading. Clicking before the wait would
        // start nothing, so assertStarted would fail.
        listening.binding.ivHelp.let { assertNotNull(it.drawable); AppHarness.waitFor { it.hasOnClickListeners() }; it.performClick() }
        AppHarness.assertStarted(listening, WebActivity::class.java)
    }

    @Test
    fun choosingALevelKeepsItAndTheHomeMovesToItsSets() {
        val listening = openHome()
        listening.findViewById<View>(R.id.iv_level)!!.performClick()
        val levels: DailyListeningLevelActivity = AppHarness.next(listening)
        val list = levels.findViewById<RecyclerView>(R.id.rv)!!
        // With the tall qualifier all four level rows are laid out and nothing is scrolled, so a
        // child index equals the adapter position.
        AppHarness.waitFor { list.childCount == 4 }
        AppHarness.record("listening-levels", levels.window.decorView)

        // Rows 3 and 1 are each answered with a toast and no dialog: row 3 is a level not open yet
        // and row 1 is the account's own level.
        list.getChildAt(3).performClick()
        assertEquals("该等级尚未开放哦，先选择其他等级练习吧！", AppHarness.latestToastText())
        list.getChildAt(1).performClick()
        assertEquals("您当前正处于该级别！", AppHarness.latestToastText())

        // Only row 2, an open level other than the current one, raises the confirm dialog with
        // that level's hint. Confirming saves it, shows the success toast and hides the dialog.
        list.getChildAt(2).performClick()
        val dialog = levels.findViewById<View>(R.id.dialog)!!
        AppHarness.waitFor { dialog.visibility == View.VISIBLE }
        assertEquals("Longer talks at normal speed.", levels.findViewById<TextView>(R.id.tv_hint)!!.text.toString())
        levels.findViewById<View>(R.id.tv_confirm)!!.performClick()
        AppHarness.waitForToast("听力等级设置成功")
        assertEquals(View.GONE, dialog.visibility)

        // A fresh home opened by route loads the data again, so its next set must now come from
        // the chosen level.
        val again: DailyListeningActivity = AppHarness.openRoute(levels, "zxzj://student/listening")
        AppHarness.waitFor { again.findViewById<TextView>(R.id.tv_go_exercise)!!.text.contains("A radio weather report") }
    }

    @Test
    fun aHistoryRowReplaysItsRecordInTheListeningPlayer() {
        val listening = openHome()
        listening.findViewById<View>(R.id.iv_history)!!.performClick()
        val history: DailyListeningHistoryActivity = AppHarness.next(listening)
        val list = history.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.waitFor { list.childCount == 2 }
        AppHarness.record("listening-history", history.window.decorView)
        assertTrue(AppHarness.joinedTexts(list).contains("At the bus stop"))
        assertNotNull(list.getChildAt(1).findViewById<ImageView>(R.id.iv_right_arrow)!!.drawable)
        list.getChildAt(1).performClick()
        val replay = AppHarness.assertStarted(history, com.welrinix.lib.game.ui.listening.DailyListeningActivity::class.java)
        // The test bank id travels as a String extra and the record id as an Int extra; the
        // default 0 of getIntExtra cannot pass for 2904.
        assertEquals("9451", replay.getStringExtra("key_testbank_id"))
        assertEquals(2904, replay.getIntExtra("key_record_id", 0))
    }

    @Test
    fun theRankOrdersTheClassByDaysListened() {
        val listening = openHome()
        listening.findViewById<View>(R.id.iv_rank)!!.performClick()
        val rank: DailyListeningRankActivity = AppHarness.next(listening)
        val list = rank.findViewById<RecyclerView>(R.id.rv_rank)!!
        AppHarness.waitFor { list.childCount == 2 }
        AppHarness.record("listening-rank", rank.window.decorView)
        // Her classmate Ben listened on two days, Lily on one.
        val text = AppHarness.joinedTexts(list)
        // indexOf gives -1 for a missing name, so the range check fails if Ben is absent or comes
        // after Lily. The joined text is the failure message.
        assertTrue(text, text.indexOf("Ben White") in 0 until text.indexOf("Lily Green"))
        // The empty-rank view stays gone because two rows came back.
        assertEquals(View.GONE, rank.findViewById<View>(R.id.no_rank)!!.visibility)
        // The header names the class; a tap on it opens the class picker.
        AppHarness.click(AppHarness.findText(rank.window.decorView, "Class 7-2")!!)
        assertNotNull(AppHarness.latestDialog().findViewById<RecyclerView>(R.id.rv))
    }
}
