/*
 * Builds file paths under the app's external files directory and falls back to internal storage
 * when that directory is unavailable; cache paths nest under a Cache subdirectory.
 */
package app.util

import android.content.Context
import com.welrinix.vanthinkstudent.StuApplication
import java.io.File

fun getCachePath(fileName: String?, extra: String?): String {
    // For example, fileName "a.png" and extra "img" give <external files>/Cache/img/a.png.
    return getStoragePath(fileName, "Cache" + File.separator + extra)
}

fun getStoragePath(fileName: String?, extra: String?): String {
    val dirFile = context.getExternalFilesDir(extra)
    return if (dirFile == null) {
        // Only this fallback branch creates the directory itself, through resolvePath's mkdirs.
        resolvePath(File(context.filesDir.absolutePath, extra), fileName)
    } else {
        if (fileName.isNullOrEmpty()) {
            dirFile.absolutePath
        } else {
            dirFile.absolutePath + File.separator + fileName
        }
    }
}

fun resolvePath(dirFile: File, fileName: String?): String {
    dirFile.mkdirs()
    return if (fileName.isNullOrEmpty()) {
        dirFile.absolutePath
    } else {
        dirFile.absolutePath + File.separator + fileName
    }
}

val context: Context get() = StuApplication.getContext()
