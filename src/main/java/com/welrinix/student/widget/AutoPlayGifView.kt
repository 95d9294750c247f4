/*
 * An image view that uses Glide to load a GIF from a resource named through the AutoAnimationView
 * attributes and caches it on disk. It plays the GIF while the view is visible and stops it when
 * the view is hidden or detached. Without that resource it drives an AnimationDrawable set as its
 * drawable instead. The initial load does not stop the GIF, so playback is governed only by
 * visibility changes and by the paused flag, which blocks restarts.
 */
package com.welrinix.student.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable

class AutoPlayGifView : AppCompatImageView {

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
        // The attributes are read from the AutoAnimationView styleable, so the resource attribute
        // is declared under that name in XML.
        val array = context.obtainStyledAttributes(attrs, com.welrinix.vanthinkstudent.Styleable.AutoAnimationView)
        animResId = array.getResourceId(0, 0)
        array.recycle()
        if (animResId != 0) {
            val request = Glide.with(context)
                .load(animResId)
                .asGif()
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result in Glide's
            // disk cache.
            request.diskCacheStrategy(DiskCacheStrategy.ALL)
            request.into(this)
        }
    }

    private fun getAnimationDrawable() = drawable as? AnimationDrawable

    private fun getGifDrawable() = drawable as? GifDrawable


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping on detach keeps the animation from running while the view is off screen.
        getAnimationDrawable()?.stop()
        getGifDrawable()?.stop()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Which drawable kind is controlled depends only on whether a resource id was given in
        // XML.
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
