/*
 * Wraps a request's outcome as a Status plus data or error details. The Factory functions give
 * each state its own code: success 0, loading and plain errors Int.MAX_VALUE, and a thrown error
 * Int.MIN_VALUE. errorCode keeps the server's code.
 */
package app.network

import java.io.IOException

/**
 * 网络返回的数据为空，返回[Status.SUCCESS]但数据对应的字段为空
 * 网络出错，返回[Status.ERROR]
 */
data class VTResult<out T>(
    val status: Status,
    val data: T? = null,
    var code: Int? = 0,
    val imageUrl: String? = null,
    val title: String? = null,
    val message: String? = null,
    val retryMessage: String? = "",
    val throwable: Throwable? = null){

    fun isSuccess() : Boolean{
        return status == Status.SUCCESS
    }

    fun isLoading() : Boolean{
        return status == Status.LOADING
    }
    fun isError() : Boolean{
        return status == Status.ERROR
    }

    /**
     * Loading is the only state that is not finished.
     */
    fun isFinished() : Boolean{
        return isSuccess() || isError();
    }

    companion object Factory{

        fun <T> success(data: T?): VTResult<T> {
            return VTResult(Status.SUCCESS, data, 0)
        }

        fun <T> loading(title: String = ""): VTResult<T> {
            return VTResult(Status.LOADING, code = Int.MAX_VALUE, title = title)
        }

        fun <T> error(msg: String? = ""): VTResult<T> {
            return VTResult(Status.ERROR, code = Int.MAX_VALUE, message = msg)
        }

        fun <T> errorCode(code: Int, msg: String?): VTResult<T> {
            // A null msg becomes the text "null", so errorCode(5, null) gives "null(5)", while
            // errorCode(5, "bad") gives "bad(5)".
            return VTResult(Status.ERROR, code = code, message = msg + "(" + code + ")")
        }

        fun <T> error(throwable: Throwable): VTResult<T> {
            var msg = throwable.message
            // Only I/O failures get the offline hint in front of their message; other throwables
            // keep theirs, which may be null.
            if (throwable is IOException) {
                msg = "似乎已断开与互联网的连接。\n${msg}"
            }
            return VTResult<T>(Status.ERROR, code = Int.MIN_VALUE, message = msg, throwable = throwable)
        }
    }
}
