package com.welrinix.lib.game.ui.homework

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.stkouyu.SkEgnManager
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.student.AppHarness
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.web.NewWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The oral games as a homework's detail starts them (a row tapped): once the study page has had the server's sign
 * the speech engine runs, so GameLauncher opens the player instead of its engine error; each word or
 * sentence is recorded and scored, and the score of those read goes to the report page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OralPlayersTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    private lateinit var home: HomeActivity

    /** Opens homework 504's detail (its route) and taps testbank row [row], once the study page has had the sign. */
    private fun <T : HomeworkPlayActivity<*>> tapRow(row: Int): T {
        home = AppHarness.loginToHome()
        shadowOf(AppHarness.app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHarness.waitFor { SkEgnManager.getInstance(home).currentEngineType != null }
        return AppHarness.next(PlayerSteps.tapTestbank(home, "504", row))
    }

    private fun assertReport(play: HomeworkPlayActivity<*>, accuracy: String): Intent {
        val intent = AppHarness.assertStarted(play, NewWebActivity::class.java)
        val report = Uri.parse(intent.getStringExtra("url"))
        assertEquals(accuracy, report.getQueryParameter("accuracy"))
        assertEquals("504", report.getQueryParameter("homework_id"))
        return intent
    }

    @Test
    fun wordReadingIsScoredToItsReport() {
        val play: WrPlayActivity = tapRow(3)
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.container)!!).contains("sun") }
        AppHarness.record("players-word-reading", play.window.decorView)

        // "sun" is read to its end; "cloud" is cut short on every try. After each answer its result
        // shows above the buttons, which stay in the window.
        PlayerSteps.readSentence(play, "sun", stopEarly = false)
        AppHarness.recordShown("players-word-reading-answered", play.window.decorView)
        PlayerSteps.nextPage(play)
        repeat(3) { PlayerSteps.readSentence(play, "cloud", stopEarly = true) }
        PlayerSteps.nextPage(play)
        assertReport(play, "50")
    }

    @Test
    fun thirdGoodWordReadingInARowShowsTheStreakAndTheReportsAgainPlaysOn() {
        // "sun" and "cloud" read whole, then the game opened again by its report's "again" and "sun", the third good
        // reading in a row, shows the streak's picture over the page; the game goes on to its report.
        val play: WrPlayActivity = tapRow(3)
        for (word in listOf("sun", "cloud")) {
            PlayerSteps.readSentence(play, word, stopEarly = false)
            PlayerSteps.nextPage(play)
        }
        val report: NewWebActivity = AppHarness.start(assertReport(play, "100"))
        val again: WrPlayActivity = AppHarness.next(PlayerSteps.tapReportAgain(report))
        // The streak shows for 1.5 s; frames come with the clock, as on a device (else an animation's frames move it on).
        ShadowChoreographer.setPaused(true)
        PlayerSteps.readSentence(again, "sun", stopEarly = false)
        assertTrue(PlayerSteps.shown(again, R.id.comble)!!.isShown)
        assertEquals("3", (PlayerSteps.shown(again, R.id.comble_img_num) as TextView).text.toString())
        // Its picture loaded (an empty picture has no size).
        AppHarness.waitFor { PlayerSteps.shown(again, R.id.icon)!!.width > 0 }
        AppHarness.recordShown("players-word-reading-streak", again.window.decorView)
        ShadowChoreographer.setPaused(false) // frames run free again
        PlayerSteps.nextPage(again)
        repeat(3) { PlayerSteps.readSentence(again, "cloud", stopEarly = true) }
        PlayerSteps.nextPage(again)
        assertReport(again, "50")
        val kept = AppHarness.serverData().getAsJsonArray("scores").map { it.asJsonObject }.filter { it.get("testbank_id").asString == "9708" }
        assertEquals(listOf(100, 50), kept.map { it.get("accuracy").asInt })
        // The second is saved against the first's record, whose id the report's "again" carried.
        assertEquals(listOf(0, kept[0].get("id").asInt), kept.map { it.get("record_id").asInt })
    }

    /** Reads the two sentences of 504's read-aloud, the second cut short when [stopSecondEarly]. */
    private fun readAloud(play: HomeworkPlayActivity<*>, stopSecondEarly: Boolean) {
        for ((sentence, stopEarly) in listOf("I get up at seven" to false, "I walk to school" to stopSecondEarly)) {
            PlayerSteps.readSentence(play, sentence, stopEarly)
            PlayerSteps.nextPage(play)
        }
    }

    @Test
    fun readingAloudIsScoredToItsReportWhoseAgainKeepsASecondReading() {
        val play: OralPlayActivity = tapRow(4)
        readAloud(play, stopSecondEarly = true)
        val report: NewWebActivity = AppHarness.start(assertReport(play, "50"))
        AppHarness.record("oral-report", report.window.decorView)

        // The report page's "again" closes it and reopens the player; read whole this time, the second score is kept.
        val again: OralPlayActivity = AppHarness.next(PlayerSteps.tapReportAgain(report))
        assertTrue(report.isFinishing)
        readAloud(again, stopSecondEarly = false)
        assertReport(again, "100")
        val kept = AppHarness.serverData().getAsJsonArray("scores").map { it.asJsonObject }.filter { it.get("testbank_id").asString == "9709" }
        assertEquals(listOf(50, 100), kept.map { it.get("accuracy").asInt })
        // The second is saved against the first's record, whose id the report's "again" carried.
        assertEquals(listOf(0, kept[0].get("id").asInt), kept.map { it.get("record_id").asInt })
    }

    @Test
    fun readingAfterMeIsCheckedToItsReport() {
        val play: OralPlayActivity = tapRow(5)
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.container)!!).contains("I like rice") }
        // The game's name, the sentence and its meaning show above the buttons; the stars wait for a score.
        assertEquals(listOf("Read after me", "I like rice", "我喜欢米饭"), AppHarness.texts(play.findViewById(R.id.container)!!).take(3))
        assertTrue(!PlayerSteps.shown(play, R.id.rating_bar)!!.isShown)
        AppHarness.record("players-reading-after-me", play.window.decorView)
        // The first tap shows the testbank's reminder, the next one the warning off Wi-Fi, whose
        // confirmation starts the recording; it ends when the sentence's time is heard.
        AppHarness.fingerTap(PlayerSteps.shown(play, R.id.fab_status)!!)
        confirm("Read each sentence aloud after the tone.")
        AppHarness.fingerTap(PlayerSteps.shown(play, R.id.fab_status)!!)
        confirm(play.getString(com.welrinix.lib.game.StringIds.oral_no_wifi_hint))
        AppHarness.recordShown("players-reading-after-me-recording", play.window.decorView)
        AppHarness.waitFor { (PlayerSteps.shown(play, R.id.tv_score_value) as? TextView)?.text == "100" }
        AppHarness.recordShown("players-reading-after-me-answered", play.window.decorView)
        // The voice button plays the uploaded recording back.
        AppHarness.fingerTap(PlayerSteps.shown(play, R.id.voice_button)!!)
        assertTrue(com.welrinix.lib.media.audio.AudioManager.getInstance().currentUrl!!.contains("/spoken/"))
        // The next sentence records at once, and is cut short; each goes on by itself once checked.
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.container)!!).contains("We eat fish") }
        AppHarness.fingerTap(PlayerSteps.shown(play, R.id.fab_status)!!)
        AppHarness.fingerTap(PlayerSteps.shown(play, R.id.fab_status)!!)
        AppHarness.waitFor { !(PlayerSteps.shown(play, R.id.tv_score_value) as? TextView)?.text.isNullOrEmpty() }
        val cut = (PlayerSteps.shown(play, R.id.tv_score_value) as TextView).text.toString().toInt()
        assertTrue("cut short: $cut", cut < 60)
        assertReport(play, "50")
    }

    private fun confirm(content: String) {
        val dialog = AppHarness.latestDialog() as MaterialDialog
        assertEquals(content, dialog.contentView!!.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
    }

}
