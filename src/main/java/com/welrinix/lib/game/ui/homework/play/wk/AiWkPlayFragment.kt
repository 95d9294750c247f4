package com.welrinix.lib.game.ui.homework.play.wk

import androidx.lifecycle.ViewModelProviders
import com.welrinix.lib.game.widget.AnalysisViewModel
import java.util.Objects

/**
 * The host is the activity-scoped AnalysisViewModel, so its state is shared with the activity.
 */
class AiWkPlayFragment : BaseWkPlayFragment() {

    override fun createViewModel(): WkPlayHost {
        // Throws if the fragment is not attached to an activity.
        return ViewModelProviders.of(Objects.requireNonNull(activity!!)).get(AnalysisViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
