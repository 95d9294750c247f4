/*
 * Wraps a data binding as a RecyclerView row using the binding's root view, so adapters can reach
 * the binding later.
 */
package com.welrinix.student.widget.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<VDB : ViewDataBinding>(private val binding: VDB) :
    RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): VDB {
        return binding
    }
}
