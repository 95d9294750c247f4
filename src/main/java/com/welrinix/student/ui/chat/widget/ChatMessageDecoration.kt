/*
 * getItemOffsets and onDraw both resolve a row through messageAt at its adapter position, so the
 * gap size and the time label follow the same drawTime flag.
 */
package com.welrinix.student.ui.chat.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.formatTime
import com.welrinix.student.data.model.common.chat.ChatMessageBean

/**
 * Spaces the chat rows and, above each message whose drawTime is set, draws its time centred in
 * the gap. The message of a row is looked up by adapter position.
 */
class ChatMessageDecoration(private val messageAt: (position: Int) -> ChatMessageBean) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position, such as ones being removed, are skipped, since
        // messageAt needs a valid index.
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        // The gap is 40dp for a row showing its time and 10dp otherwise; at density 3 that is
        // 120px or 30px.
        outRect.top = (density * if (messageAt(position).drawTime) 40 else 10).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        paint.textSize = 12 * density
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val message = messageAt(position)
            if (message.drawTime) {
                // The centred text's baseline sits 15dp above the row, inside its 40dp gap, in a
                // 12dp font; decoration onDraw runs before the rows are drawn, so the rows paint
                // over it.
                c.drawText(formatTime(message.getTime()), parent.width / 2f, child.top - 15 * density, paint)
            }
        }
    }
}
