package com.welrinix.student.widget.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import me.drakeet.multitype.MultiTypeAdapter

open class MultiTypeBindingAdapter : MultiTypeAdapter() {

    fun <T : Any> setItems(items: ObservableList<T>) {
        // Edits to the observable list notify this adapter through the registered callback.
        items.addOnListChangedCallback(AdapterNotifier<T>(this))
        super.setItems(items)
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
