/*
 * Base ViewModel that posts progress and idle states on messageLiveData for an observer such as
 * MessageObserver. It shows toasts directly through DensityUtils.
 */
package app.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.common.SingleLiveEvent
import app.util.DensityUtils

open class BaseViewModel : ViewModel() {

    /**
     * The event is created lazily on first access.
     */
    val messageLiveData: SingleLiveEvent<UiMessage> by lazy { SingleLiveEvent() }

    protected fun showProgress(message: String = "加载中...") {
        messageLiveData.value = UiMessage.Progress(message)
    }

    protected fun showToastRes(@StringRes resId: Int) {
        val msg = DensityUtils.getStringRes(resId)
        DensityUtils.showToast(msg)
    }

    protected fun hideProgress() {
        messageLiveData.value = UiMessage.IdleMessage
    }

    protected fun showToast(message: String?) {
        // A null message is shown as an empty toast.
        DensityUtils.showToast(message ?: "")
    }
}
