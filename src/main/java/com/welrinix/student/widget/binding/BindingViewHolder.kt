/*
 * Row holder that keeps a row's data binding and uses its root view as the row.
 */
package com.welrinix.student.widget.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<VDB : ViewDataBinding> internal constructor(val binding: VDB)
    : RecyclerView.ViewHolder(binding.root)
