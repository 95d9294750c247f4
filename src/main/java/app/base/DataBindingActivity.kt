/*
 * Swaps the base layout step for DataBindingUtil.setContentView. binding is therefore set during
 * BaseActivity.onCreate and tied to this activity's lifecycle.
 */
package app.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingActivity<VDB : ViewDataBinding> : BaseActivity() {

    lateinit var binding: VDB

    override fun setContentLayout(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }
}
