package com.welrinix.lib.game.ui.listening

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.student.AppHarness
import com.welrinix.student.ui.listening.DailyListeningRankActivity
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Daily listening as its route opens it (task/listening/play): the day's set of the account's level,
 * the report from the answers saved, and the level change the server offers once the level's sets are passed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DailyListeningPlayerTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    private companion object {
        const val ROUTE = "zxzj://student/task/listening/play"
    }

    /** Plays the set that [play] starts, its two words [first] and [second], the second one wrong unless [allRight]. */
    private fun playSet(play: DailyListeningActivity, first: String, second: String, allRight: Boolean): FragmentActivity {
        PlayerSteps.tapOption(play) { it == first }
        PlayerSteps.tapOption(play) { if (allRight) it == second else it != second }
        return AppHarness.next(play)
    }

    @Test
    fun aSetPlaysToItsReport() {
        val home = AppHarness.loginToHome()
        val report = playSet(AppHarness.openRoute(home, ROUTE), "soup", "rice", allRight = false)
        assertTrue(report is DailyListeningReportActivity)
        AppHarness.waitFor { report.findViewById<TextView>(R.id.tv_correct_rate)?.text == "50%" }
        AppHarness.record("players-listening-report", report.window.decorView)
        assertEquals("Level 1", report.findViewById<TextView>(R.id.tv_listen_level)!!.text)
        assertEquals("1", report.findViewById<TextView>(R.id.tv_pass_count)!!.text)
        AppHarness.fingerTap(report.findViewById(R.id.iv_rank)!!)
        assertEquals(DailyListeningRankActivity::class.java.name, startedByAction(report))
    }

    @Test
    fun passingEverySetOfTheLevelOffersTheNextLevelAndAtTheLastOneARepeat() {
        // The set is a level change (game 0, LevelChangeFragment) once the level's sets are passed.
        val home = AppHarness.loginToHome()
        // The account passed the level's first set before.
        playSet(AppHarness.openRoute(home, ROUTE), "soup", "rice", allRight = true)
        playSet(AppHarness.openRoute(home, ROUTE), "umbrella", "lost", allRight = true)
        // Up: the next level's first set starts.
        playSet(tapOffer(home, 0, "开始练习"), "sunny", "windy", allRight = true)
        playSet(AppHarness.openRoute(home, ROUTE), "statue", "ancient", allRight = true)
        // Level 2 is the last open one: its sets are to be repeated.
        PlayerSteps.tapOption(tapOffer(home, 1, "重复练习")) { it == "sunny" }
    }

    /**
     * Opens daily listening, which offers a level change under the picture of the passed level [level] (from 0),
     * taps its button [button] and returns the set it starts.
     */
    private fun tapOffer(home: FragmentActivity, level: Int, button: String): DailyListeningActivity {
        RouteNavigator.openRoute(home, ROUTE)
        // Built here to be destroyed once it closes itself, as the system does: its game 0 would otherwise
        // count the next set's progress as its own.
        val controller = Robolectric.buildActivity(DailyListeningActivity::class.java, AppHarness.assertStarted(home, DailyListeningActivity::class.java)).setup()
        val offer = controller.get()
        var tap: View? = null
        AppHarness.waitFor { tap = AppHarness.findText(offer.window.decorView, button); tap != null }
        // Above its buttons, the passed level's own picture.
        val icon = (offer.findViewById<View>(R.id.buttons)!!.parent as ViewGroup).getChildAt(0) as ImageView
        AppHarness.waitFor { icon.drawable != null }
        AppHarness.record("players-listening-level-change-$level", offer.window.decorView)
        val picture = AppHarness.serverData().getAsJsonObject("listening").getAsJsonArray("levels")[level].asJsonObject["image_url"].asString
        assertEquals(middle(BitmapFactory.decodeFile("stubs/server/$picture")), middle(icon))
        if (level == 0) {
            // The level-up offer's rank, a menu item of the player's title bar, opens daily listening's rank.
            AppHarness.fingerTap(AppHarness.findText(offer.findViewById(R.id.common_toolbar)!!, "Rank")!!)
            assertEquals(DailyListeningRankActivity::class.java.name, startedByAction(offer))
        }
        AppHarness.fingerTap(tap!!)
        val next: DailyListeningActivity = AppHarness.next(offer)
        AppHarness.waitFor { offer.isFinishing }
        controller.pause().stop().destroy()
        return next
    }

    /** The screen that the action which [from] started last opens. */
    private fun startedByAction(from: FragmentActivity): String {
        var intent: android.content.Intent? = null
        AppHarness.waitFor { intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity; intent != null }
        return AppHarness.app.packageManager.resolveActivity(intent!!, 0)!!.activityInfo.name
    }

    /** The colour in the middle of a picture as it shows. */
    private fun middle(picture: Bitmap) = Integer.toHexString(picture.getPixel(picture.width / 2, picture.height / 2))

    private fun middle(view: View) = middle(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) })
}
