/*
 * Returns the fragment's defaultViewModelProviderFactory on each call, which is the same result
 * FragmentDefaultFactory gives.
 */
package app.ext.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentDefaultFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
