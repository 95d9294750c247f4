/*
 * Adapts a function that produces a ViewModelStoreOwner into a store producer, calling that
 * function on every invoke so the owner is looked up late.
 */
package app.ext.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore;
    }
}
