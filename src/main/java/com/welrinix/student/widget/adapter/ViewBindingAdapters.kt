/*
 * Lets layouts set a view's selected state through a "selected" binding attribute.
 */
package com.welrinix.student.widget.adapter

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("selected")
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
