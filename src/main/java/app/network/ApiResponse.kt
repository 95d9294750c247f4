/*
 * A Gson-mapped envelope for every server reply, holding the error code, message and payload; an
 * errcode of 0 signals success.
 */
package app.network

/**
 * API response
 */
data class ApiResponse<T>(
    @com.google.gson.annotations.SerializedName("errcode")
    val code: Int,
    @com.google.gson.annotations.SerializedName("errstr")
    val message: String?,
    @com.google.gson.annotations.SerializedName("data")
    val data: T?
) {
    fun isSuccess(): Boolean {
        return code == 0
    }
}
