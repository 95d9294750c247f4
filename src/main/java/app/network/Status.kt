/*
 * The three states a VTResult can hold: loading, success, error.
 */
package app.network

/**
 * ba业务状态，进入，成功，失败
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
