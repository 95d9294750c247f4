package app.network

import retrofit2.Response

fun <T> Response<ApiResponse<T>>.asResult(): VTResult2<T> {
    return if (isSuccessful) {
        with(body()!!) {
            if (isSuccess()) {
                VTResult2.success(data)
            } else {
                VTResult2.errorCode(code, message)
            }
        }
    } else {
        VTResult2.errorCode(code(), message())
    }
}
