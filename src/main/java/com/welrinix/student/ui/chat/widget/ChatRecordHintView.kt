/*
 * Volume and countdown hint for voice recording, built from an inflated layout. updateStatus
 * switches the icon and hint text between the recording, cancel and warning states, and
 * updateVolume picks one of nine volume icons. updateRemainTime writes a number into the status
 * text. TIME_MAX is the recording limit in seconds that ChatRecordView's timer uses.
 */
package com.welrinix.student.ui.chat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util.asDrawable
import com.welrinix.student.R

class ChatRecordHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TIME_MAX = 60
    }

    /**
     * Loaded once, on first use. Index 0 is the icon that updateStatus("start") shows.
     */
    private val startRecordDrawableList by lazy {
        arrayListOf<Drawable>(
            R.drawable.ic_chat_volume_0.asDrawable(),
            R.drawable.ic_chat_volume_1.asDrawable(),
            R.drawable.ic_chat_volume_2.asDrawable(),
            R.drawable.ic_chat_volume_3.asDrawable(),
            R.drawable.ic_chat_volume_4.asDrawable(),
            R.drawable.ic_chat_volume_5.asDrawable(),
            R.drawable.ic_chat_volume_6.asDrawable(),
            R.drawable.ic_chat_volume_7.asDrawable(),
            R.drawable.ic_chat_volume_8.asDrawable()
        )
    }
    private val stopRecordDrawable by lazy { R.drawable.ic_chat_volume_cancel.asDrawable() }
    private val errorRecordDrawable by lazy { R.drawable.ic_chat_volume_wraning.asDrawable() }

    init {
        // With a null root the inflated root's own layout params are dropped, and addView applies
        // the FrameLayout defaults.
        addView(LayoutInflater.from(context).inflate(R.layout.include_chat_record_hint, null))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Looked up on every access. If the id is missing the getter returns null and the update that
     * uses it is skipped.
     */
    private val statusView get() = findViewById<TextView>(R.id.record_hint_status)
    private val text get() = findViewById<TextView>(R.id.record_hint_text)

    private fun showIcon(drawable: Drawable) {
        statusView?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    /**
     * "start" shows the volume icon, "cancel" the cancel icon and "error" the warning icon, each
     * with its hint text.
     */
    fun updateStatus(status: String) {
        when (status) {
            "start" -> {
                showIcon(startRecordDrawableList[0])
                // Clears any countdown left over from an earlier recording.
                statusView?.text = ""
                text?.text = "手指上滑，取消发送"
            }
            "cancel" -> {
                showIcon(stopRecordDrawable)
                text?.text = "松开手指，取消发送"
            }
            "error" -> {
                showIcon(errorRecordDrawable)
                text?.text = "录音时间太短"
            }
        }
    }

    /**
     * A level from 0 to 1 picks one of the volume icons, e.g. 0.5 the middle one.
     */
    fun updateVolume(volume: Float) {
        val last = startRecordDrawableList.size - 1
        // With nine icons, last is 8. A level of 0.3 gives 2.4, truncated to icon 2, and 1.3 gives
        // 10, clamped to 8. Negative levels clamp to 0.
        showIcon(startRecordDrawableList[(volume * last).toInt().coerceIn(0, last)])
    }

    fun updateRemainTime(remain: Int) {
        statusView?.text = remain.toString()
    }
}
