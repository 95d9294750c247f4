package com.welrinix.student.widget

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.welrinix.student.widget.binding.BindingListAdapter

/**
 * Builds list adapters for rows of checkable items (study settings, permissions); the rows bind
 * like those of [BindingListAdapter].
 */
class CheckBindingAdapter {

    companion object {

        fun <T, VDB : ViewDataBinding> createWithVariables(
            data: List<T>, @LayoutRes layoutId: Int, variableSet: (VDB) -> Unit?
        ): BindingListAdapter<T, VDB> = BindingListAdapter.createWithVariables(data, layoutId, variableSet)
    }
}
