package app.ext.viewmodel

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import kotlin.reflect.KClass

/**
 * The activity's ViewModel, from its own store and default factory, made on first access.
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> = activityViewModelLazy(VM::class)

/**
 * The fragment's own ViewModel, from its store and default factory, made on first access.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = fragmentViewModelLazy(VM::class)

@PublishedApi
internal fun <VM : ViewModel> ComponentActivity.activityViewModelLazy(viewModelClass: KClass<VM>): Lazy<VM> =
    ViewModelLazy(viewModelClass, ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

@PublishedApi
internal fun <VM : ViewModel> Fragment.fragmentViewModelLazy(viewModelClass: KClass<VM>): Lazy<VM> =
    createViewModelLazy(viewModelClass, ViewModelStoreProvider(FragmentProvider(this)), FragmentDefaultFactoryProvider(this))
