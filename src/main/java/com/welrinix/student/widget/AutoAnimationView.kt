/*
 * An image view that plays either a GIF that Glide loads from a resource given in XML, or an
 * AnimationDrawable already set as its drawable. It starts playback when the view becomes visible
 * and stops it when the view is hidden or detached. initAttrs stores the resource id in animResId,
 * and that id decides which of the two drawable kinds onVisibilityChanged drives. While paused is
 * true, a visible view does not restart playback.
 */
package com.welrinix.student.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.welrinix.vanthinkstudent.Styleable

class AutoAnimationView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private var paused = false
    private var animResId: Int = 0

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, Styleable.AutoAnimationView)
        // A resource id of 0 means the attribute is absent, which later sends onVisibilityChanged
        // to the AnimationDrawable branch.
        animResId = array.getResourceId(0, 0)
        array.recycle()
        if (animResId != 0) {
            Glide.with(context)
                .load(animResId)
                .asGif()
                .into(this)
            // This acts only if the drawable is already a GifDrawable at this point; otherwise the
            // call stops nothing.
            getGifDrawable()?.stop()
        }
    }

    private fun getAnimationDrawable() = drawable as? AnimationDrawable

    private fun getGifDrawable() = drawable as? GifDrawable


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both casts are tried, and at most one of them matches the current drawable.
        getAnimationDrawable()?.stop()
        getGifDrawable()?.stop()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The branch is chosen by animResId, not by the drawable's real type, so with a resource
        // set an AnimationDrawable is not driven here.
        if (animResId != 0) {
            getGifDrawable()?.let {
                if (visibility == VISIBLE) {
                    if (!paused) {
                        it.start()
                    }
                } else {
                    it.stop()
                }
            }
        } else {
            getAnimationDrawable()?.let {
                if (visibility == VISIBLE) {
                    if (!paused) {
                        it.start()
                    }
                } else {
                    it.stop()
                }
            }
        }
    }




}
