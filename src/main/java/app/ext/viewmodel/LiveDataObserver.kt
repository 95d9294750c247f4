/*
 * Observes LiveData of VTResult values and gives ErrorHandler each value first, passing it to the
 * callback only when the handler does not return true.
 */
package app.ext.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult

class LiveDataObserver<T : VTResult<*>>(private val owner: LifecycleOwner, private val callback: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) {
        if (value == null) {
            return
        }
        // The context is the owner itself when the owner is a Context, otherwise a Fragment's
        // context, which is null while the fragment is detached.
        var context: Context? = null;
        if (owner is Context) {
            context = owner;
        } else if(owner  is Fragment) {
            context = owner.context;
        }
        var callNext = true;
        // With no context, the handler is skipped and the callback always runs.
        if (context?.let { ErrorHandler.handleError(it, value) } == true) {
            callNext = false;
        }
        if (callNext) {
            callback(value)
        }
    }
}
