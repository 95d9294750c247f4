/*
 * Gives every item of a decorated RecyclerView a bottom gap of DensityUtils.dp2px(15);
 * PhotoworkAnswerActivity attaches it to the topic list.
 */
package com.welrinix.student.ui.homework.photo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

internal class TopicSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        super.getItemOffsets(outRect, view, parent, state)

        // Only the bottom edge is set, so a gap also follows the last item.
        outRect.bottom = DensityUtils.dp2px(15)
    }
}
