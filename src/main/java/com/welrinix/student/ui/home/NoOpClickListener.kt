/*
 * A click listener whose handler does nothing, shared through a single instance, used to swallow
 * taps on a view.
 */
package com.welrinix.student.ui.home

import android.view.View

internal class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Do nothing
    }

    companion object {

        val instance = NoOpClickListener()
    }
}
