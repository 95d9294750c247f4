/*
 * Wraps an image view whose drawable, when it is an AnimationDrawable, is played or halted through
 * setAnimating. Any other drawable is left untouched by both methods. Every constructor reads the
 * view's styled attributes once, but the value read is not kept.
 */
package com.welrinix.student.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welrinix.vanthinkstudent.Styleable

class AudioPlayView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(Styleable.AudioPlayView)
        array.getBoolean(0, false)
        array.recycle()

    }

    fun setAnimating(animating: Boolean) {
        if (animating) {
            startAnimation()
        } else {
            resetAnimation()
        }
    }

    /**
     * The drawable is read fresh on each call, so these methods act on whatever drawable is
     * current at that moment.
     */
    fun startAnimation() {
        val drawable = drawable
        if (drawable is AnimationDrawable) {
            drawable.start()
        }
    }

    fun resetAnimation() {
        val drawable = drawable
        if (drawable is AnimationDrawable) {
            drawable.stop()
            // Selecting frame 0 after stopping makes the view show the first frame again instead
            // of the frame where playback halted.
            drawable.selectDrawable(0)
        }
    }


}
