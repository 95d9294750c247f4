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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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

    /** Plays the day's set, its two words [first] and [second], the second one wrong unless [allRight]. */
    private fun playSet(home: FragmentActivity, first: String, second: String, allRight: Boolean): FragmentActivity {
        val play: DailyListeningActivity = AppHarness.openRoute(home, "zxzj://student/task/listening/play")
        PlayerSteps.tapOption(play) { it == first }
        PlayerSteps.tapOption(play) { if (allRight) it == second else it != second }
        return AppHarness.next(play)
    }

    @Test
    fun aSetPlaysToItsReport() {
        val home = AppHarness.loginToHome()
        val report = playSet(home, "soup", "rice", allRight = false)
        assertTrue(report is DailyListeningReportActivity)
        AppHarness.waitFor { report.findViewById<TextView>(R.id.tv_correct_rate)?.text == "50%" }
        AppHarness.record("players-listening-report", report.window.decorView)
        assertEquals("Level 1", report.findViewById<TextView>(R.id.tv_listen_level)!!.text)
        assertEquals("1", report.findViewById<TextView>(R.id.tv_pass_count)!!.text)
    }

    @Test
    fun passingEverySetOfTheLevelOffersTheNextLevel() {
        val home = AppHarness.loginToHome()
        // The account passed the level's first set before.
        playSet(home, "soup", "rice", allRight = true)
        playSet(home, "umbrella", "lost", allRight = true)
        val offer: DailyListeningActivity = AppHarness.openRoute(home, "zxzj://student/task/listening/play")
        var start: View? = null
        AppHarness.waitFor { start = AppHarness.findText(offer.window.decorView, "开始练习"); start != null }
        // Above its buttons, the passed level's own picture.
        val icon = (offer.findViewById<View>(R.id.buttons)!!.parent as ViewGroup).getChildAt(0) as ImageView
        AppHarness.waitFor { icon.drawable != null }
        AppHarness.record("players-listening-level-up", offer.window.decorView)
        val level = AppHarness.serverData().getAsJsonObject("listening").getAsJsonArray("levels")[0].asJsonObject
        assertEquals(middle(BitmapFactory.decodeFile("stubs/server/" + level["image_url"].asString)), middle(icon))
        start!!.performClick()
        val next: DailyListeningActivity = AppHarness.next(offer)
        PlayerSteps.tapOption(next) { it == "sunny" }
    }

    /** The colour in the middle of a picture as it shows. */
    private fun middle(picture: Bitmap) = Integer.toHexString(picture.getPixel(picture.width / 2, picture.height / 2))

    private fun middle(view: View) = middle(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) })
}
