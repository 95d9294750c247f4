/*
 * Static data-binding adapters that let layout XML attributes drive image loading, selection
 * state, outline clipping and drawable tint on views. With requireAll false, each image adapter
 * runs when any one of its attributes is set. Attributes left unset arrive as null, or as 0 for
 * the tint color.
 */
@file:JvmName("ViewBindingAdapters")

package com.welrinix.student.widget.binding

import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ViewBindingAdapters {

@BindingAdapter(value = ["imgUrl", "placeholder", "error"], requireAll = false)
@JvmStatic fun loadImage(view: ImageView, url: String? = "", placeholder: Drawable? = null, error: Drawable? = null) {
    val request = Glide.with(view.context).load(url)
    request.placeholder(placeholder)
    request.error(error)
    // Turns off Glide's animated transition, so the loaded image replaces the placeholder at once.
    request.dontAnimate()
    request.into(view)
}

@BindingAdapter(value = ["imgUrl2", "placeholder2", "error2", "tintColor"], requireAll = false)
@JvmStatic fun loadImageTinted(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, tintColor: Int) {
    val request = Glide.with(view.context).load(url)
    request.placeholder(placeholder)
    request.error(error)
    // Applies tintColor as a color filter to the loaded bitmap; when that attribute is unset, the
    // color is 0.
    request.bitmapTransform(jp.wasabeef.glide.transformations.ColorFilterTransformation(view.context, tintColor))
    request.into(view)
}


@BindingAdapter("selected")
@JvmStatic fun setSelectedState(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("clipRound")
@JvmStatic fun clipRound(view: View, @Dimension radius: Float) {
    // The outline is computed from the view's current size each time it is requested, so the
    // rounded corners follow later resizes.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    // Without clipToOutline the outline only shapes shadows; setting it clips the view's drawing
    // to the shape.
    view.clipToOutline = true
}

@BindingAdapter("clipOval")
@JvmStatic fun clipOval(view: View, oval: Boolean) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // oval false still installs a rectangular outline with clipping, which replaces any
            // provider set before.
            if (oval) {
                outline.setOval(0, 0, view.width, view.height)
            } else {
                outline.setRect(0, 0, view.width, view.height)
            }
        }
    }

    view.clipToOutline = true
}

@BindingAdapter("drawableTintCompat")
@JvmStatic fun setDrawableTint(textView: TextView, tintColor: Int) {
    // The array holds the left, top, right and bottom drawables in that order; empty slots are
    // null and stay null.
    val compoundDrawables = textView.compoundDrawables

    if (compoundDrawables.isEmpty()) {
        return
    }


    for (i in compoundDrawables.indices) {
        val drawable = compoundDrawables[i]
        if (drawable != null) {
            // DrawableCompat.wrap gives a drawable that accepts tint on older platform versions,
            // and it replaces the original in its slot.
            val tinted = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(tinted, tintColor)
            // SRC_IN keeps the drawable's shape and replaces its colors with tintColor.
            DrawableCompat.setTintMode(tinted, PorterDuff.Mode.SRC_IN)
            compoundDrawables[i] = tinted
        }
    }

    // Setting the drawables again with intrinsic bounds shows the tinted ones at their natural
    // sizes.
    textView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2],
            compoundDrawables[3])

}
}
