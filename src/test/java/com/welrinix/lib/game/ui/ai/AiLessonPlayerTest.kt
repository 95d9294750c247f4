package com.welrinix.lib.game.ui.ai

import android.net.Uri
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.student.AppHarness
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An AI lesson's exercise as the course's play route opens it (aicourse/play): played to its end, the
 * score goes to the lesson's segment and the report page the course returns opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiLessonPlayerTest {

    @Before
    fun fresh() = AppHarness.reset()

    @Test
    fun aLessonPlaysToItsReport() {
        val home = AppHarness.loginToHome()
        val check = Uri.encode("""{"is_anti_theft":false,"is_bind":false,"is_multiple":false,"name":""}""")
        val play: AiHomeworkPlayActivity = AppHarness.openRoute(home,
            "zxzj://student/aicourse/play?check=$check&testbank_id=9721&segment_id=s11&game_id=12&dino_scene=0")
        PlayerSteps.tapOption(play) { it == "mother" }
        PlayerSteps.tapOption(play) { it != "brother" }
        // One right and one wrong: the report page of the saved score, and the player closes.
        val report = AppHarness.assertStarted(play, WebActivity::class.java)
        assertEquals("50", Uri.parse(report.getStringExtra("url")).getQueryParameter("accuracy"))
        assertTrue(play.isFinishing)
    }
}
