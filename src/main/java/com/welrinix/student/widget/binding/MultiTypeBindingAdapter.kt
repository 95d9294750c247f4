package com.welrinix.student.widget.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.MultiTypeAdapter

open class MultiTypeBindingAdapter : MultiTypeAdapter() {

    private var observedItems: ObservableList<Any>? = null
    private val notifier = AdapterNotifier<Any>(this)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setItems(items: ObservableList<T>) {
        // Edits to the observable list notify this adapter through its one callback, which the
        // list set before gives up.
        observedItems?.removeOnListChangedCallback(notifier)
        observedItems = (items as ObservableList<Any>).also { it.addOnListChangedCallback(notifier) }
        super.setItems(items)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        observedItems?.addOnListChangedCallback(notifier)
    }

    // Taken off its list view, the adapter stops following the list until it is put back.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        observedItems?.removeOnListChangedCallback(notifier)
    }

    fun <T : Any> mapType(clazz: Class<out T>, @LayoutRes layoutId: Int) {
        // Each item class maps to one layout, bound through SingleTypeBindingItem.
        super.register(clazz, SingleTypeBindingItem.create(layoutId))
    }

    fun <T : Any, VDB : ViewDataBinding> mapTypeWithVariables(
            clazz: Class<out T>, @LayoutRes layoutId: Int, variableSet: (VDB) -> Unit) {
        super.register(clazz, SingleTypeBindingItem.createWithVariables(layoutId, variableSet))
    }
}
