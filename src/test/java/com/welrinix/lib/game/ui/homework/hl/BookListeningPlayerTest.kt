/*
 * Drives the book listening player through Robolectric from the home screen: it starts
 * HlPlayActivity on resource "pl-7", steps from the first sentence to the second, then opens the
 * settings sheet and submits it.
 */
package com.welrinix.lib.game.ui.homework.hl

import android.view.View
import android.widget.TextView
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
 * A book's listening practice as its book bill opens it (HlPlayActivity with the bill's pl resource):
 * the sentences in turn, then the settings sheet's submit saves the practice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookListeningPlayerTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun aPracticeIsSavedFromItsSettings() {
        val home = AppHarness.loginToHome()
        HlPlayActivity.start(home, "pl-7")
        val play: HlPlayActivity = AppHarness.next(home)
        // Polls until the count reads 2, so the title below is read only once the sentences are on
        // screen.
        AppHarness.waitFor { play.findViewById<TextView>(R.id.tv_count)?.text == "2" }
        assertEquals("The rabbit lives on the moon.", play.findViewById<TextView>(R.id.title)!!.text)
        // performClick fires even on a zero-size view, so the size check proves the button is
        // actually laid out and visible.
        play.findViewById<View>(R.id.iv_next)!!.also { assertTrue(it.width > 0 && it.height > 0) }.performClick()
        assertEquals("Every night it looks down at the sea.", play.findViewById<TextView>(R.id.title)!!.text)

        play.findViewById<View>(R.id.iv_icon)!!.also { assertTrue(it.width > 0 && it.height > 0) }.performClick()
        // Lets the sheet's fragment transaction run before the tag lookup below.
        AppHarness.settle()
        val sheet = play.supportFragmentManager.findFragmentByTag("hl_setting") as HlSettingDialog
        AppHarness.record("players-hl-settings", sheet.dialog!!.window!!.decorView)
        sheet.dialog!!.findViewById<View>(R.id.submit_button)!!.performClick()
        // The toast is read only after the activity starts finishing, which happens once the save
        // completes.
        AppHarness.waitFor { play.isFinishing }
        assertEquals("提交成功", AppHarness.latestToastText())
    }
}
