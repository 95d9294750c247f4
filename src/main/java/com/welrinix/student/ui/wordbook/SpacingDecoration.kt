/*
 * Sets only the bottom offset of each item, asking DensityUtils for 0 dp in pixels. The base call
 * leaves the other offsets as the superclass sets them.
 */
package com.welrinix.student.ui.wordbook

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = DensityUtils.dp2px(0)
    }
}
