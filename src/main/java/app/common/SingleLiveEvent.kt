/*
 * LiveData for one-shot events: setValue raises a shared pending flag and each wrapped observer
 * clears it on delivery, so only the first observer notified sees a value.
 */
package app.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

//SingleLiveEvent这是事件包装类, 配合LiveData 来实现一次性事件, 使用场景:例如页面转跳, Toast, 数据加载完成后告诉页面隐藏progress等
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            timber.log.Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before dispatch so that observers notified synchronously find it set.
        pending.set(true)
        super.setValue(value)
    }
}
