/*
 * A wk pager whose host is the activity-scoped WkPlayViewModel, so its options and submit are
 * shared with the activity.
 */
package com.welrinix.lib.game.ui.homework.play.wk

import androidx.lifecycle.ViewModelProviders
import java.util.Objects

class WkPlayFragment : BaseWkPlayFragment() {

    override fun createViewModel(): WkPlayHost {
        return ViewModelProviders.of(Objects.requireNonNull(activity!!)).get(WkPlayViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
