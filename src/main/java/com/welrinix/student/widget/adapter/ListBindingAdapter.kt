/*
 * Base RecyclerView adapter that inflates one data-binding layout per row and binds each list item
 * and its position into it. The factory builds fixed-layout subclasses, one of which takes a
 * lambda for extra variables. When the backing list is an ObservableList, a shared callback keeps
 * the adapter notified of edits. Counting attachments and detachments decides when that callback
 * is removed.
 */
package com.welrinix.student.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ListBindingAdapter<T : Any, VDB : ViewDataBinding>(list: List<T>) : RecyclerView.Adapter<BindingViewHolder<VDB>>() {

    private val items: List<T> = list

    /**
     * Null for plain lists, so the attach and detach hooks skip listener handling.
     */
    @Suppress("UNCHECKED_CAST")
    private val observedList: ObservableList<T>? = list as? ObservableList<T>

    private val listChangedCallback = AdapterListChangedCallback<T>(this)

    /**
     * Number of RecyclerViews currently using this adapter; the list callback is removed only when
     * this drops back to zero.
     */
    private var attachedCount = 0

    companion object Factory {

        fun <T : Any> of(data: List<T>, @LayoutRes layoutRes: Int): ListBindingAdapter<T, *> {
            return SimpleListAdapter(layoutRes, data)
        }


        /**
         * variableSet runs on every bind, after the item and position are set and before pending
         * bindings execute.
         */
        fun <T : Any, VDB : ViewDataBinding> of(data: List<T>, @LayoutRes layoutRes: Int, variableSet: VDB.() -> Unit): ListBindingAdapter<T, VDB> {
            return ConfigListAdapter(layoutRes, variableSet, data)
        }

        private class SimpleListAdapter<T : Any>(@LayoutRes private val layoutRes: Int, list: List<T>) :
            ListBindingAdapter<T, ViewDataBinding>(list) {

            @LayoutRes
            override fun getLayoutId(): Int {
                return layoutRes
            }
        }

        private class ConfigListAdapter<T : Any, VDB : ViewDataBinding>(@LayoutRes private val layoutRes: Int, private val variableSet: VDB.() -> Unit, list: List<T>) :
            ListBindingAdapter<T, VDB>(list) {

            @LayoutRes
            override fun getLayoutId(): Int {
                return layoutRes
            }

            override fun bindExtra(vdb: VDB) {
                variableSet(vdb)
            }
        }
    }

    init {
        if (list is ObservableList<*>) {
            @Suppress("UNCHECKED_CAST")
            val observableList = list as ObservableList<T>
            observableList.addOnListChangedCallback(listChangedCallback)
        }
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @CallSuper
    override fun onBindViewHolder(viewHolder: BindingViewHolder<VDB>, position: Int) {
        val binding = viewHolder.getBinding()
        // 数据项和位置的绑定变量
        binding.setVariable(39, items[position])
        binding.setVariable(33, position)
        bindExtra(binding)
        // Evaluates the bindings now, so a recycled row shows its new item at once instead of
        // briefly keeping the old values.
        binding.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row uses the same layout, so viewType is ignored; attachToParent is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder<VDB> {
        val binding = DataBindingUtil.inflate<VDB>(
            LayoutInflater.from(viewGroup.context),
            getLayoutId(),
            viewGroup,
            false
        )

        return BindingViewHolder(binding)
    }

    protected open fun bindExtra(vdb: VDB) {}

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedCount++
        observedList?.addOnListChangedCallback(listChangedCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The greater-than-zero check keeps an unmatched detach from driving the count negative;
        // e.g. two attachments need two detaches before the callback is removed.
        if (attachedCount > 0 && --attachedCount == 0) {
            observedList?.removeOnListChangedCallback(listChangedCallback)
        }
    }
}
