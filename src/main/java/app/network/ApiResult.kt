/*
 * Turns a Retrofit reply into a VTResult: an HTTP failure keeps its status code and message,
 * otherwise the envelope's errcode decides.
 */
package app.network

import retrofit2.Response

fun <T> Response<ApiResponse<T>>.asResult(): VTResult<T> {
    return if (isSuccessful) {
        with(body()!!) {
            if (isSuccess()) {
                VTResult.success(data)
            } else {
                VTResult.errorCode(code, message)
            }
        }
    } else {
        VTResult.errorCode(code(), message())
    }
}
