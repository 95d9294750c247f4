/*
 * Finds a "media-edit" folder under the app cache path, creates it with any missing parents on
 * first use, and builds file paths inside it.
 */
package com.welrinix.lib.media.service.media

import com.welrinix.lib.media.MediaUrls
import com.welrinix.lib.media.video.VideoUtils
import java.io.File

fun getEditDirectory(): String {
    val tmpPath = VideoUtils.getCacheFilePath(MediaUrls.getContext(), "media-edit")
    val file = File(tmpPath)
    if (!file.exists()) {
        file.mkdirs()
    }
    return file.absolutePath
}

internal fun resolveEditPath(fileName: String): String {
    return getEditDirectory() + File.separator + fileName
}
