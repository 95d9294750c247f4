package com.welrinix.lib.game.utils.yy

import com.welrinix.lib.core.base.BaseApplication
import java.io.File

/**
 * Where the YY games keep their files: folders of the app's own files storage (external when
 * mounted).
 */
object YYFileUtils {

    /**
     * The path of fileName in folder dir, which is created when missing.
     */
    fun getFilePath(dir: String, fileName: String): String {
        val context = BaseApplication.getContext()
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, dir)
        folder.mkdirs()
        return File(folder, fileName).absolutePath
    }
}
