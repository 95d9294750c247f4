/*
 * Provides fragment helpers that build a lazily created ViewModel from a store producer and an
 * optional factory, and that route a BaseViewModel's messages to the host activity.
 */
package app.ext.viewmodel

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.base.BaseViewModel
import app.base.MessageObserver
import kotlin.reflect.KClass

@MainThread
fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = ViewModelLazy(viewModelClass, storeProducer, factoryProducer ?: {
    // This fallback factory runs only when the lazy value is first read, and it throws unless the
    // fragment is attached by then.
    val application = activity?.application
        ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    ViewModelProvider.AndroidViewModelFactory.getInstance(application)
})

fun  Fragment.bindAttention(viewModel: BaseViewModel) {
    // A detached fragment has a null activity, so nothing is observed; when attached, observation
    // follows the activity's lifecycle, not the fragment's.
    activity?.let {
        viewModel.messageLiveData.observe(it, MessageObserver(it))
    }
}
