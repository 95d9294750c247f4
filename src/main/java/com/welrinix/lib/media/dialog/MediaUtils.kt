/*
 * Reads the display width and height of local image and video files, swapping them when rotation
 * metadata says the content is turned 90 or 270 degrees. It also writes a JPEG cover frame for
 * video models. updateSize picks the image or video reader from the model's type flags and stores
 * the result back into the model. createVideoThumbnail sets the model's thumbnailPath first and
 * then writes the file to that path.
 */
package com.welrinix.lib.media.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Size

import androidx.exifinterface.media.ExifInterface

import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.resolveEditPath

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object MediaUtils {

fun getImageSize(path: String): Size {
    var options = BitmapFactory.Options()
    // Decoding bounds only fills outWidth and outHeight without allocating pixels, so the returned
    // bitmap is ignored.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    val orientation = try {
        ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    } catch (e: IOException) {
        // An unreadable EXIF block falls back to normal orientation, so the stored dimensions come
        // back unswapped.
        e.printStackTrace()
        ExifInterface.ORIENTATION_NORMAL
    }
    // A rotated EXIF orientation swaps the axes: an image stored as 4000x3000 with ROTATE_90 gives
    // Size(3000, 4000).
    var size = if (orientation == ExifInterface.ORIENTATION_ROTATE_90
            || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
        Size(options.outHeight, options.outWidth)
    } else {
        Size(options.outWidth, options.outHeight)
    }
    return size
}

fun getVideoSize(path: String): Size {
    val media = MediaMetadataRetriever()
    try {
        media.setDataSource(path)
        val width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val orientation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        val videoOrientation = orientation!!.toInt()
        // Rotation is in degrees: a 1920x1080 video with rotation 90 gives Size(1080, 1920).
        return if (videoOrientation == 90 || videoOrientation == 270) {
            Size(height!!.toInt(), width!!.toInt())
        } else {
            Size(width!!.toInt(), height!!.toInt())
        }
    } finally {
        // Release runs in finally, so the retriever is freed even when parsing the metadata
        // throws.
        media.release()
    }
}


/**
 * 截取视频在 timeMs 毫秒处的画面作为封面
 */
fun createVideoThumbnail(model: MediaModel, timeMs: Int = 0) {
    if (!model.isVideo) {
        return
    }
    val media = MediaMetadataRetriever()
    try {
        media.setDataSource(model.path)
        // The timestamp gives each call a new file name, so earlier covers are not overwritten.
        val name = "cover${System.currentTimeMillis()}"
        model.thumbnailPath = resolveEditPath("${name}.jpg")
        // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000.
        val bitmap = media.getFrameAtTime((timeMs * 1000L))
        val outFile = File(model.thumbnailPath)
        if (!outFile.parentFile.exists()) {
            outFile.parentFile.mkdirs()
        }
        outFile.createNewFile()
        val bos = BufferedOutputStream(FileOutputStream(outFile))
        try {
            // JPEG quality is 70 on a 0 to 100 scale.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 70, bos)
            bos.flush()
        } finally {
            bos.close()
        }
    } finally {
        media.release()
    }
}


fun updateSize(model: MediaModel) {
    if(model.isImg){
        val size = getImageSize(model.path)
        model.width = size.width
        model.height = size.height
    }
    // Both checks run independently, so a model flagged as neither keeps its existing width and
    // height.
    if(model.isVideo){
        val size = getVideoSize(model.path)
        model.width = size.width
        model.height = size.height
    }
}
}
