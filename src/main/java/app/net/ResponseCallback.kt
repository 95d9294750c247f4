package app.net

import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Observer for the API clients of [NetManager]: the unwrapped data goes to onSuccess, a failure to
 * handleError, as an [ApiException] (a network error gets code -1 and its message).
 */
abstract class ResponseCallback<T : Any> : Observer<T>, SingleObserver<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        handleError(e as? ApiException ?: ApiException(-1, e.message))
    }

    override fun onComplete() {
    }

    open fun handleError(e: ApiException) {
        handleError(e as Throwable)
    }

    open fun handleError(e: Throwable) {
    }
}
