/*
 * Wraps a Fragment as a function that returns the fragment's default ViewModel factory, read at
 * each call rather than at construction.
 */
package app.ext.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentDefaultFactory(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory;
    }
}
