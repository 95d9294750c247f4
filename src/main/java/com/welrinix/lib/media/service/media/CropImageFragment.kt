/*
 * Loads one picture through the content resolver as a downsampled, upright bitmap and shows it.
 * The rotate button replaces it with a quarter-turned copy, and the bitmap field carries that
 * state until the host calls crop(). crop() cuts the centred part of the configured ratio and may
 * scale it down. It then writes the result as a JPEG and reports the file or the error to the
 * activity, if the activity implements MediaDealListener.
 */
package com.welrinix.lib.media.service.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.welrinix.lib.media.R
import com.welrinix.lib.media.databinding.CropBinding
import java.io.File
import java.io.FileOutputStream

/**
 * Crops one picture to the config's width/height ratio: the largest centred part of that ratio is
 * kept, after the turns made with the rotate button, and scaled down to imageMaxW x imageMaxH when
 * those are set. The host activity hears the new file through MediaDealListener.onCompressed.
 */
class CropImageFragment : Fragment() {

    private lateinit var binding: CropBinding
    private lateinit var config: MediaConfig
    private var bitmap: Bitmap? = null
    private lateinit var imageView: ImageView

    companion object factory {
        /**
         * The config goes into the arguments as JSON and is read back in onViewCreated, so crop()
         * needs the view to have been created first.
         */
        fun newInstance(uri: String, config: MediaConfig): CropImageFragment {
            return CropImageFragment().apply {
                arguments = Bundle().apply {
                    putString("uri", uri)
                    putString("config", Gson().toJson(config))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.media_fragment_crop_image, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config = Gson().fromJson(requireArguments().getString("config"), MediaConfig::class.java)
        imageView = ImageView(requireContext())
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.cropView.addView(imageView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The decoded bitmap may be null; the view then stays empty and crop() reports the
        // failure.
        bitmap = decode(Uri.parse(requireArguments().getString("uri")))
        imageView.setImageBitmap(bitmap)
        binding.rotateView.setOnClickListener {
            // Each press turns the current bitmap a further 90 degrees; a null bitmap stays null.
            bitmap = bitmap?.let { rotate(it, 90) }
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Reads the picture at most 2048 pixels on its longer side, turned upright as its EXIF says.
     */
    private fun decode(uri: Uri): Bitmap? {
        val resolver = requireContext().contentResolver
        // This first pass reads only the size. The stream is opened three times in all, because
        // each read consumes it.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles the sample until the longer side fits. For example, 6000x4000 gives 2 (3000) and
        // then 4 (1500), so about 1500x1000 is decoded. If the size can't be read, it stays -1 and
        // the sample stays 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) {
            sample *= 2
        }
        val decoded = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        // An unreadable EXIF counts as upright instead of failing the load.
        val orientation = try {
            resolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        // Only the three plain turns are undone; mirrored orientations fall to the else branch and
        // are shown as stored.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(decoded, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(decoded, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(decoded, 270)
            else -> decoded
        }
    }

    private fun rotate(source: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    fun crop() {
        // Without a listening activity nothing is written and nothing is reported.
        val listener = activity as? MediaDealListener ?: return
        val source = bitmap
        if (source == null) {
            listener.onFail(IllegalStateException("图片读取失败"))
            return
        }
        try {
            val ratio = config.getImageRatio()
            var width = source.width
            // The ratio is width over height. The code starts from the full width and, if that is
            // too tall, from the full height. For example, 1500x1000 at ratio 1 first gives a
            // height of 1500, which is too tall, so a 1000x1000 part is cut starting at x = 250.
            var height = (width / ratio).toInt()
            if (height > source.height) {
                height = source.height
                width = (height * ratio).toInt()
            }
            var cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
            // Scaling happens only when both limits are set and one of them is exceeded, and it
            // uses the tighter factor. For example, 1000x1000 with 800x600 limits uses 0.6 and
            // gives 600x600; a side never goes below one pixel.
            if (config.imageMaxW > 0 && config.imageMaxH > 0 && (width > config.imageMaxW || height > config.imageMaxH)) {
                val scale = minOf(config.imageMaxW * 1f / width, config.imageMaxH * 1f / height)
                cropped = Bitmap.createScaledBitmap(cropped, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
            }
            val file = File(resolveEditPath("crop${System.currentTimeMillis()}.jpg"))
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            listener.onCompressed(MediaModel.create(file.absolutePath, file.lastModified(), file.name, "image/jpeg",
                file.length(), Uri.fromFile(file).toString()))
        } catch (e: Exception) {
            listener.onFail(e)
        }
    }
}
