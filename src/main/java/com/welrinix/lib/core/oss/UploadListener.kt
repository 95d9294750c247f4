/*
 * Global hook told of every successful upload, with the caller's tag.
 */
package com.welrinix.lib.core.oss

interface UploadListener {

    fun onUploaded(path: String, url: String, tag: String?)

}
