/*
 * Per-type row binder for a multi-type adapter. For one item class it inflates a data-binding
 * layout, and on each bind it sets the item and the holder's position as binding variables.
 * Subclasses name the layout and may set more variables in onBind. The Factory companion builds
 * either a layout-only variant or one that runs a caller's lambda on each bind.
 */
package com.welrinix.student.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.drakeet.multitype.ItemViewBinder

abstract class SingleTypeBindingItem<T : Any, VDB : ViewDataBinding> : ItemViewBinder<T, BindingViewHolder<VDB>>() {

    protected override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VDB> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        // Unchecked cast: VDB must match the binding class generated for layoutId.
        return BindingViewHolder(binding as VDB)
    }

    protected override fun onBindViewHolder(viewHolder: BindingViewHolder<VDB>, item: T) {
        val binding = viewHolder.binding
        // data binding variable ids: 45 for the item, 37 for its position
        binding.setVariable(45, item)
        // The position comes from the holder at bind time, not from the item.
        binding.setVariable(37, getPosition(viewHolder))
        onBind(binding)
        binding.executePendingBindings()
    }

    /**
     * Runs after both variables are set and before executePendingBindings, so extra variables
     * apply in the same pass.
     */
    protected open fun onBind(vdb: VDB) {

    }

    @get:LayoutRes
    protected abstract val layoutId: Int


    companion object Factory {

        fun <T : Any> create(@LayoutRes layoutId: Int): SingleTypeBindingItem<T, *> {
            return SimpleSingleTypeItem<T>(layoutId)
        }


        fun <T : Any, VDB : ViewDataBinding> createWithVariables(@LayoutRes layoutId: Int,
                                                                 variableSet: (VDB) -> Unit?): SingleTypeBindingItem<T, VDB> {
            return ConfiguredSingleTypeItem(layoutId, variableSet)
        }

        private class SimpleSingleTypeItem<T : Any>(private val layoutRes: Int) : SingleTypeBindingItem<T, ViewDataBinding>() {
            override val layoutId: Int
                get() = layoutRes
        }

        private class ConfiguredSingleTypeItem<T : Any, VDB : ViewDataBinding>(private val layoutRes: Int, private val variableSet: (VDB) -> Unit?)
            : SingleTypeBindingItem<T, VDB>() {

            override fun onBind(vdb: VDB) {
                variableSet(vdb)
            }

            override val layoutId: Int
                get() = this.layoutRes
        }
    }


}
