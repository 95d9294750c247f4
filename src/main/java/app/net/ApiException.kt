package app.net

import java.io.IOException

/**
 * A server answer whose errcode is not 0: code is the errcode, detail the server's errstr.
 */
class ApiException(val code: Int, val detail: String?) : IOException(detail) {

    val errorMessage: String?
        get() = detail
}
