/*
 * Inflates the layout through DataBindingUtil and returns the binding root, so binding is usable
 * from onCreateView onward.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingFragment<VDB : ViewDataBinding> : BaseFragment() {
    
    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB
    private var cacheMap: HashMap<Any, Any>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // viewLifecycleOwner makes LiveData bindings stop when the view is destroyed, even while
        // the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    /**
     *
     * 清除缓存
     */

    override fun clearCache() {
        cacheMap?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
