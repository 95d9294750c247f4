package com.welrinix.lib.game.ui.homework

import android.Manifest
import android.app.Application
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.stkouyu.SkEgnManager
import com.welrinix.lib.game.R
import com.welrinix.student.AppHarness
import com.welrinix.student.ui.web.NewWebActivity
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo
import com.welrinix.vanthinkstudent.launcher.GameLauncher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The oral games as a homework's detail starts them: once the study page has had the server's sign
 * the speech engine runs, so GameLauncher opens the player instead of its engine error; each word is
 * recorded and scored, and the score of the words read goes to the report page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OralPlayersTest {

    @Before
    fun fresh() = AppHarness.reset()

    @Test
    fun wordReadingIsScoredToItsReport() {
        val home = AppHarness.loginToHome()
        shadowOf(AppHarness.app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHarness.waitFor { SkEgnManager.getInstance(home).currentEngineType != null }
        GameLauncher.startHomework(home, "9708", "501",
            Gson().fromJson("""{"id":26,"name":"Word reading","mode":1,"code":"WR","game_type_id":1,"asr_tool":"shengtong"}""", GameInfo::class.java), 0, true, 0)
        val play: WrPlayActivity = AppHarness.next(home)

        // "sun" is read to its end; "cloud" is cut short on every try.
        record(play, "sun", stopEarly = false)
        next(play)
        repeat(3) { record(play, "cloud", stopEarly = true) }
        next(play)

        val report = Uri.parse(AppHarness.assertStarted(play, NewWebActivity::class.java).getStringExtra("url"))
        assertEquals("50", report.getQueryParameter("accuracy"))
        assertEquals("501", report.getQueryParameter("homework_id"))
    }

    private fun shown(play: WrPlayActivity, id: Int): View? =
        play.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById(id)

    private fun record(play: WrPlayActivity, word: String, stopEarly: Boolean) {
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.container)!!).contains(word) }
        val button = shown(play, R.id.game_record_button)!!
        button.performClick()
        if (stopEarly) button.performClick()
        // The engine ends a reading by itself once the word's time is heard; its score shows as the word's phonics.
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.container)!!).count { it == word } == 2 }
    }

    private fun next(play: WrPlayActivity) {
        val shown = play.supportFragmentManager.findFragmentById(R.id.container)
        findText(play.findViewById(R.id.container)!!, "Next")!!.performClick()
        AppHarness.waitFor { play.supportFragmentManager.findFragmentById(R.id.container) !== shown || play.isFinishing }
    }

    private fun findText(v: View, text: String): View? =
        if (v is TextView && v.text == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }
}
