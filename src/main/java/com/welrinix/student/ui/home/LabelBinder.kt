/*
 * Bind step that MultiTypeBindingAdapter runs for each library label row; it reads the row's item
 * and requires that item to be non-null.
 */
package com.welrinix.student.ui.home

import com.welrinix.vanthinkstudent.databinding.TitleTextBinding

internal class LabelBinder : Function1<TitleTextBinding, Unit> {
    override fun invoke(binding: TitleTextBinding) {
        bindLabel(binding)
    }

    private fun bindLabel(binding: TitleTextBinding) {
        val label = binding.item!!
    }

    companion object {
        val instance = LabelBinder()
    }
}
