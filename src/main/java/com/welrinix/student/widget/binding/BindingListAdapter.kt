/*
 * Base RecyclerView adapter that inflates one data-binding layout for every row and feeds each row
 * its item and position through binding variables. When the given list is observable, an
 * AdapterNotifier on it turns list edits into adapter notifications. That callback is added at
 * construction and on attach, and removed on detach. Subclasses supply the layout and may set more
 * variables in onBind. The companion builds two private variants: one with just a layout, and one
 * that runs a caller's lambda on each bind.
 */
package com.welrinix.student.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T, VDB : ViewDataBinding>(list: List<T>) : RecyclerView.Adapter<BindingViewHolder<VDB>>() {

    private val items: List<T>
    /**
     * Null when the list is not observable, which makes the attach and detach hooks do nothing.
     */
    private val observableItems = list as? ObservableList<T>
    private val listNotifier = AdapterNotifier<T>(this)

    init {
        if (list is ObservableList) {
            (list as ObservableList<T>).addOnListChangedCallback(listNotifier)
        }
        items = list
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        observableItems?.addOnListChangedCallback(listNotifier)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        observableItems?.removeOnListChangedCallback(listNotifier)
    }

    /**
     * Hook run after the item and position are set and before pending bindings execute, so
     * variables set here apply in the same pass.
     */
    protected open fun onBind(vdb: VDB) {

    }

    @CallSuper
    override fun onBindViewHolder(viewHolder: BindingViewHolder<VDB>, position: Int) {
        val binding = viewHolder.binding
        // data binding variable ids: 45 for the item, 37 for its position
        binding.setVariable(45, items[position])
        binding.setVariable(37, position)
        onBind(binding)
        // Forces the bindings to evaluate now rather than on the next frame, so the row's views
        // show this item when binding returns.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder<VDB> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), layoutId,
                viewGroup, false)
        // Unchecked cast: the binding class generated for layoutId must match VDB, or a later use
        // of the binding fails.
        return BindingViewHolder(binding as VDB)
    }

    @get:LayoutRes
    protected abstract val layoutId: Int


    companion object factory {

        fun <T> create(data: List<T>, @LayoutRes layoutId: Int): BindingListAdapter<T, *> {
            return SimpleBindingListAdapter<T>(layoutId, data)
        }


        /**
         * variableSet runs on every bind with the row's binding, after the item and position
         * variables are set.
         */
        fun <T, VDB : ViewDataBinding> createWithVariables(
                data: List<T>, @LayoutRes layoutId: Int, variableSet: (VDB) -> Unit?)
                : BindingListAdapter<T, VDB> {
            return ConfiguredBindingListAdapter(layoutId, variableSet, data)
        }

        private class SimpleBindingListAdapter<T>(private val layoutRes: Int, list: List<T>) : BindingListAdapter<T, ViewDataBinding>(list) {
            override val layoutId: Int
                get() = this.layoutRes
        }

        private class ConfiguredBindingListAdapter<T, VDB : ViewDataBinding>(private val layoutRes: Int,
                                                                             private val variableSet: (VDB) -> Unit?, list: List<T>)
            : BindingListAdapter<T, VDB>(list) {

            override fun onBind(vdb: VDB) {
                variableSet(vdb)
            }

            override val layoutId: Int
                get() = this.layoutRes
        }
    }
}
