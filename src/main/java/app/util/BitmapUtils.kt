/*
 * Turns an image file into a resized, upright JPEG. compressToFile reads the EXIF size and
 * orientation and decodes large images at reduced size by one of two ScaleMode paths. It then
 * rotates the pixels to match the orientation, picks JPEG quality 95, 85 or 75 from a byte size
 * and writes the file. The other functions are the steps of that path and can also be called
 * alone.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.welrinix.student.data.model.common.chat.ImageAttributeBean
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

object BitmapUtils {

/*
 * 位图逻辑工具
 */

fun loadScaledBitmap(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap {
    // Decodes the full-resolution image, then stretches it to exactly reqWidth by reqHeight with
    // filtering. The aspect ratio is not kept, and the full decode must fit in memory.
    return Bitmap.createScaledBitmap(BitmapFactory.decodeFile(filePath), reqWidth, reqHeight, true)
}

/**
 * Only 90, 180 and 270 degree orientations produce a new bitmap; normal, undefined and mirrored
 * orientations return the same instance unchanged.
 */
fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
    var rotate = 0f
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270f
        else -> return bitmap
    }

    val matrix = Matrix()
    // Rotates about the centre; for 90 and 270 degrees the new bitmap has its width and height
    // swapped.
    matrix.setRotate(rotate, bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun getSampleOptions(filePath: String, reqWidth: Int, reqHeight: Int): BitmapFactory.Options {
    // The first pass decodes only the bounds into outWidth and outHeight, without allocating
    // pixels. inJustDecodeBounds is then cleared so the same options decode real pixels. RGB_565
    // drops alpha and uses 2 bytes per pixel.
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        inPreferredConfig = Bitmap.Config.RGB_565
    }

    BitmapFactory.decodeFile(filePath, options)
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false

    return options
}

fun decodeBitmapFile(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap {
    // The decoder applies inSampleSize as a power of two, so the result is near the requested
    // size, not equal to it.
    return BitmapFactory.decodeFile(filePath, getSampleOptions(filePath, reqWidth, reqHeight))
}

fun loadScaledByMode(filePath: String, reqWidth: Int, reqHeight: Int, mode: ScaleMode): Bitmap {
    return when (mode) {
        ScaleMode.BILINEAR -> loadScaledBitmap(filePath, reqWidth, reqHeight)
        ScaleMode.NEAREST_NEIGHBOUR -> decodeBitmapFile(filePath, reqWidth, reqHeight)
    }
}

/**
 * Returns 1 when the image already fits, otherwise the smaller of the rounded width and height
 * ratios. For 4000x3000 into 1280x1280 the ratios round to 3 and 2, so 2, giving 2000x1500.
 * Rounding up can make one side smaller than requested.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val width = options.outWidth
    val height = options.outHeight

    if (width <= reqWidth && height <= reqHeight) {
        return 1
    }

    val widthRatio = (width.toDouble() / reqWidth).roundToInt()
    val heightRatio = (height.toDouble() / reqHeight).roundToInt()
    return minOf(widthRatio, heightRatio)
}

/**
 * Compresses into memory first, so the file is opened only once the JPEG bytes exist; returns what
 * writeToFile reports.
 */
fun saveBitmap(bitmap: Bitmap, quality: Int, file: File): Boolean {
    val baos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
    return writeToFile(file, baos)
}

fun writeToFile(file: File, baos: ByteArrayOutputStream): Boolean {
    // Returns true only when the whole buffer was written and the stream closed; any exception is
    // printed and reported as false.
    return try {
        val fos = FileOutputStream(file)
        fos.write(baos.toByteArray())
        fos.flush()
        fos.close()
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun saveWithQuality(bitmap: Bitmap, fileSize: Long, toFile: File) {
    // Smaller inputs keep more quality: under 512000 bytes gives 95, under 1048576 gives 85,
    // otherwise 75, so 700 KB gives 85.
    when {
        fileSize < 500 * 1024 -> saveBitmap(bitmap, 95, toFile)
        fileSize < 1024 * 1024 -> saveBitmap(bitmap, 85, toFile)
        else -> saveBitmap(bitmap, 75, toFile)
    }
}

fun compressToFile(filePath: String, fileSize: Long, reqWidth: Int, reqHeight: Int, toFile: File, mode: ScaleMode = ScaleMode.NEAREST_NEIGHBOUR) {
    // If EXIF has no size tags, both dimensions are 0, so the file takes the full-decode branch
    // whatever its real size.
    val attributeBean = readExifAttributes(filePath)
    if (attributeBean.width > 1280 || attributeBean.height > 1280) {
        // Scaling works on the stored pixels before rotation, so for 90 or 270 degree orientations
        // reqWidth and reqHeight apply to the unrotated image.
        val scaledBitmap = loadScaledByMode(filePath, reqWidth, reqHeight, mode)
        val bitmap = rotateBitmap(scaledBitmap, attributeBean.rotate)
        // On this branch, quality is chosen from the size of a trial quality-95 JPEG of the scaled
        // bitmap rather than from fileSize.
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        saveWithQuality(bitmap, bytes.toByteArray().size.toLong(), toFile)
    } else {
        val rotatedBitmap = rotateBitmap(BitmapFactory.decodeFile(filePath), attributeBean.rotate)
        saveWithQuality(rotatedBitmap, fileSize, toFile)
    }
}

fun readExifAttributes(filePath: String): ImageAttributeBean {
    val exif = ExifInterface(filePath)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
    val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)

    // For 90 and 270 degree orientations, width and height are swapped, so the bean holds the
    // upright image's sides, which the 1280 check in compressToFile compares.
    return if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
        orientation == ExifInterface.ORIENTATION_ROTATE_270
    ) {
        ImageAttributeBean(height, width, orientation)
    } else {
        ImageAttributeBean(width, height, orientation)
    }
}
}
