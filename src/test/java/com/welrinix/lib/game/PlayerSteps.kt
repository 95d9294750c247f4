package com.welrinix.lib.game

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.student.AppHarness

/** What a player's user does in the players' job tests. */
object PlayerSteps {

    /** Taps the first option tile of the exercise on screen whose text [pick] takes, then waits for the next exercise. */
    fun tapOption(play: FragmentActivity, pick: (String) -> Boolean) {
        var tile: View? = null
        AppHarness.waitFor {
            val list = play.findViewById<View>(R.id.container)?.findViewById<RecyclerView>(R.id.recycler_view)
            tile = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { v -> AppHarness.texts(v).any(pick) } }
            tile != null
        }
        val shown = play.supportFragmentManager.findFragmentById(R.id.container)
        tile!!.performClick()
        AppHarness.waitFor { play.supportFragmentManager.findFragmentById(R.id.container) !== shown || play.isFinishing }
    }
}
