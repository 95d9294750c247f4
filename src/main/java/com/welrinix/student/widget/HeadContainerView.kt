/*
 * Shows an avatar as two stacked images: a round-clipped head centred in the container and a
 * pendant over the whole area. The pendant is added after the head, so it draws on top. The head's
 * size is a fraction of the container read from a styled attribute. Both images are loaded through
 * Glide by loadImages, and setHead feeds it from an account.
 */
package com.welrinix.student.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide as ImageLoader
import com.welrinix.student.R
import com.welrinix.student.widget.binding.ViewBindingAdapters
import com.welrinix.vanthinkstudent.Styleable
import com.welrinix.vanthinkstudent.bean.account.AccountBean

class HeadContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val headImage = ImageView(context)
    private val pendantImage = ImageView(context)


    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.HeadContainerView)
        var widthScale = typedArray.getFloat(0, 0.75f)
        typedArray.recycle()
        // The fraction is clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0.
        widthScale = if (widthScale < 0) {
            0f
        } else if (widthScale > 1) 1f else widthScale

        // Zero sizes mean match-constraint, which lets the percent width and height below size the
        // head against the parent.
        val headLayoutParams = LayoutParams(0, 0)
        headLayoutParams.leftToLeft = LayoutParams.PARENT_ID
        headLayoutParams.rightToRight = LayoutParams.PARENT_ID
        headLayoutParams.topToTop = LayoutParams.PARENT_ID
        headLayoutParams.bottomToBottom = LayoutParams.PARENT_ID
        headLayoutParams.matchConstraintPercentWidth = widthScale
        headLayoutParams.matchConstraintPercentHeight = widthScale

        val pendantLayoutParams = LayoutParams(0, 0)
        pendantLayoutParams.leftToLeft = LayoutParams.PARENT_ID
        pendantLayoutParams.rightToRight = LayoutParams.PARENT_ID
        pendantLayoutParams.topToTop = LayoutParams.PARENT_ID
        pendantLayoutParams.bottomToBottom = LayoutParams.PARENT_ID

        ViewBindingAdapters.clipOval(headImage, true)
        headImage.scaleType = ImageView.ScaleType.FIT_XY
        pendantImage.scaleType = ImageView.ScaleType.FIT_XY
        addView(headImage, headLayoutParams)
        addView(pendantImage, pendantLayoutParams)
    }

    fun setHead(account: AccountBean? = null) {
        loadImages(account?.headUrl, account?.pendantUrl)
    }


    fun loadImages(headUrl: String? = "", pendantUrl: String? = "") {
        ImageLoader.with(context).load(headUrl).apply {
            // The head shows the default head drawable while loading and when the load fails.
            placeholder(R.drawable.ic_head)
            error(R.drawable.ic_head)
            dontAnimate()
            into(headImage)
        }


        // The pendant has no placeholder or error drawable.
        ImageLoader.with(context).load(pendantUrl).apply {
            dontAnimate()
            into(pendantImage)
        }
    }
}
