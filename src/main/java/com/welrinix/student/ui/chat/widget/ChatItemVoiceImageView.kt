/*
 * Shows the left- or right-side voice animation drawable and starts or stops it on request.
 * setAnimationSide must load the drawable first, because start and stop do nothing unless the
 * current drawable is an AnimationDrawable.
 */
package com.welrinix.student.ui.chat.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welrinix.student.R

class ChatItemVoiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var currentResId = 0

    fun setPlaying(playing: Boolean) {
        if (playing) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    fun stopAnimation() {
        drawable.takeIf { it is AnimationDrawable }?.let {
            (it as AnimationDrawable).apply {
                stop()
                // Rewinding to frame 0 and then reloading the resource leaves the idle first frame
                // showing.
                selectDrawable(0)
                setImageDrawable(null)
                setImageResource(currentResId)
            }
        }
    }

    fun startAnimation() {
        drawable.takeIf { it is AnimationDrawable }?.let {
            if (!(it as AnimationDrawable).isRunning) {
                it.start()
            }
        }
    }

    fun setAnimationSide(right: Boolean) {
        val id = if (right) {
            R.drawable.anim_chat_item_right_audio
        } else {
            R.drawable.anim_chat_item_left_audio
        }
        // An unchanged side keeps the current drawable, so a running animation is not replaced by
        // a fresh one.
        if (id != currentResId) {
            currentResId = id
            setImageResource(id)
        }
    }
}
