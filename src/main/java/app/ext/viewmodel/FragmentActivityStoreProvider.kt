/*
 * Gives a fragment its host activity's ViewModelStore, so ViewModels are shared at activity scope;
 * requireActivity throws if the fragment is not attached when this is invoked.
 */
package app.ext.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentActivityStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
