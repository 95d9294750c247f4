/*
 * Wraps a ComponentActivity as a function that returns its ViewModelStore on each call, so it can
 * be passed wherever a store producer is expected.
 */
package app.ext.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore;
    }
}
