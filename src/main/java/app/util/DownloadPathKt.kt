/*
 * Download files go under Cache/download/<type>, and an empty type leaves them directly in
 * Cache/download.
 */
package app.util

fun getDownloadPath(type: String, fileName: String?): String {
    return getCachePath(fileName, "download/$type")
}

fun getDefaultDownloadPath(fileName: String?): String {
    return getDownloadPath("", fileName)
}
