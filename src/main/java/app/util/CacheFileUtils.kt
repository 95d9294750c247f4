/*
 * Builds directory paths in the app's external files area, falling back to the internal files
 * directory when no external directory is returned. Only the fallback folder is created with
 * mkdirs; subDir is only appended to the path, never created.
 */
package app.util

import android.content.Context
import com.welrinix.vanthinkstudent.StuApplication
import java.io.File

fun getContext(): Context {
    return StuApplication.getContext()
}

fun getCacheDir(subDir: String?, fileName: String?): String {
    return getExternalOrInternalDir(subDir, "Cache" + File.separator + fileName)
}

fun getExternalOrInternalDir(subDir: String?, dirName: String?): String {
    val dir = getContext().getExternalFilesDir(dirName) ?: return buildFilePath(File(getContext().filesDir.absolutePath, dirName), subDir)
    return if (subDir.isNullOrEmpty()) dir.absolutePath else dir.absolutePath + File.separator + subDir
}

fun buildFilePath(dirFile: File, subDir: String?): String {
    return dirFile.apply {
        mkdirs()
    }.run { if (subDir.isNullOrEmpty()) absolutePath else absolutePath + File.separator + subDir }
}
