/*
 * Result handler for uploadAsync: the local path and URL, or the failure.
 */
package com.welrinix.lib.core.oss

interface UploadCallback {

    fun onSuccess(path: String, url: String)

    fun onFailure(e: Exception)
}
