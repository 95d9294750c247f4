package app.network

/**
 * API response
 */
data class ApiResponse<T>(
    @b.h.b.x.c_2("errcode")
    val code: Int,
    @b.h.b.x.c_2("errstr")
    val message: String?,
    @b.h.b.x.c_2("data")
    val data: T?
) {
    fun isSuccess(): Boolean {
        return code == 0
    }
}
