/*
 * Base fragment that inflates getLayoutId into the container without attaching it. It clears its
 * cache map when the view is destroyed and shows toasts through ToastUtils.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils

abstract class BaseFragment : Fragment() {

    private var cacheMap: HashMap<Any, Any>? = null

    fun showToast(message: String) {
        ToastUtils.show(message)

    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     *
     * 清除缓存
     */
    open fun clearCache() {
        cacheMap?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
