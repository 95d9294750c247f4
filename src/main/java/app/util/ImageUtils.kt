/*
 * Exposes BitmapUtils operations as extension functions on path strings, Bitmap,
 * BitmapFactory.Options and File, each forwarding its receiver and arguments unchanged. No
 * function adds logic of its own, so behaviour, threading and errors are those of BitmapUtils.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.welrinix.student.data.model.common.chat.ImageAttributeBean
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * 图片工具
 */

/**
 *  获取缩放后图片
 */

fun String.decodeSampledBitmap(reqWidth: Int, reqHeight: Int): Bitmap {
    return BitmapUtils.loadScaledBitmap(this, reqWidth, reqHeight)
}

/**
 *  获取缩放后图片Options
 */

fun String.decodeBounds(reqWidth: Int, reqHeight: Int): BitmapFactory.Options {
    return BitmapUtils.getSampleOptions(this, reqWidth, reqHeight)
}

/**
 * 同步方法：图片压缩
 */

fun String.decodeBitmapFile(maxWidth: Int, maxHeight: Int): Bitmap {
    return BitmapUtils.decodeBitmapFile(this, maxWidth, maxHeight)
}

/**
 * 同步方法：旋转图片
 */

fun Bitmap.rotateBitmap(rotatedAngle: Int): Bitmap {
    return BitmapUtils.rotateBitmap(this, rotatedAngle)
}


/**
 *  计算采样率
 */

fun BitmapFactory.Options.calculateInSampleSize(reqWidth: Int, reqHeight: Int): Int {
    return BitmapUtils.calculateInSampleSize(this, reqWidth, reqHeight)
}


/**
 * 按模式缩放
 */

fun String.decodeScaledByMode(maxWidth: Int, maxHeight: Int, mode: ScaleMode): Bitmap {
    return BitmapUtils.loadScaledByMode(this, maxWidth, maxHeight, mode)
}

/**
 * 长宽缩放, 指定要缩放的图片路径和缩放的目标路径，以及缩放尺寸，在后台线程中使用
 */
@Throws(IOException::class)
fun String.compressImageFile(
    maxLength: Long, reqHeight: Int, reqWidth: Int,
    file: File, mode: ScaleMode
) {
    // Note the argument order: this takes reqHeight before reqWidth and forwards them in that
    // order, unlike the width-first decode helpers.
    BitmapUtils.compressToFile(this, maxLength, reqHeight, reqWidth, file, mode)
}

/**
 * IOException is declared so that Java callers must handle a failure to read attributes from the
 * path.
 */
@Throws(IOException::class)
fun String.readImageAttributes(): ImageAttributeBean {
    return BitmapUtils.readExifAttributes(this)
}

/**
 * 通过指定压缩的质量来控制图片的大小
 */
fun Bitmap.saveBitmap(fileSize: Long, file: File) {
    // Unlike saveBitmapAsJpeg, callers give a target fileSize rather than a quality, and nothing
    // is returned.
    BitmapUtils.saveWithQuality(this, fileSize, file)
}

/**
 * 按照质量压缩 将压缩后图片保存到指定的文件中
 */
fun Bitmap.saveBitmapAsJpeg(quality: Int, file: File): Boolean {
    return BitmapUtils.saveBitmap(this, quality, file)
}

/**
 * 按buffer写入
 */
fun File.writeStreamToFile(buffer: ByteArrayOutputStream): Boolean {
    return BitmapUtils.writeToFile(this, buffer)
}
