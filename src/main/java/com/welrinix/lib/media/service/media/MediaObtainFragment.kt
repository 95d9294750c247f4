/*
 * Hosts an invisible fragment that opens the camera, audio recorder or picker for a result. It can
 * route the returned items through a crop screen, then compresses images on a worker thread and
 * reports the list to one callback. The companion finds or adds one instance per fragment manager.
 * obtain and pick store the crop config and callback before starting the activity, so
 * onActivityResult can read them later. Results move from camera or picker, to crop when a crop
 * config exists and the crop screen starts, to compressMedia, which posts onSuccess or onFail back
 * to the UI thread.
 */
package com.welrinix.lib.media.service.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrinix.lib.media.audio.AudioRecordActivity
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.lib.media.dialog.MediaUtils
import com.welrinix.lib.media.picker.result.MediaPickResults
import com.welrinix.lib.media.pick.ui.MediaPickerActivity
import com.welrinix.lib.media.video.camera.CameraActivity
import id.zelory.compressor.Compressor
import java.io.File
import java.util.NoSuchElementException

class MediaObtainFragment : Fragment() {

    interface MediaObtainCallback {
        fun onSuccess(mediaList: List<MediaModel>)
        fun onFail(exception: Exception)
    }

    /**
     * Receives the final list or error; each obtain or pick overwrites it, so only the latest
     * request on this instance is answered.
     */
    private var callback: MediaObtainCallback? = null

    /**
     * Crop settings for the current request; null means results skip cropping and go straight to
     * compression.
     */
    private var config: MediaConfig? = null

    /**
     * Created on the first showProgress and reused afterwards.
     */
    private var progressDialog: Dialog? = null

    companion object MediaObtainLauncher {

        fun obtainFromFragment(fragment: Fragment, pickConfig: MediaConfig, cropConfig:MediaConfig?, result: MediaObtainCallback) {
            fragmentForFragment(fragment).obtain(pickConfig, cropConfig, result)
        }

        fun pickFromFragment(fragment: Fragment, pickConfig: MediaConfig, cropConfig:MediaConfig?, result: MediaObtainCallback) {
            fragmentForFragment(fragment).pick(pickConfig, cropConfig, result)
        }

        fun obtainFromActivity(activity: FragmentActivity, pickConfig: MediaConfig, cropConfig:MediaConfig?, result: MediaObtainCallback) {
            fragmentForActivity(activity).obtain(pickConfig, cropConfig, result)
        }

        fun pickFromActivity(activity: FragmentActivity, pickConfig: MediaConfig, cropConfig:MediaConfig? , result: MediaObtainCallback) {
            fragmentForActivity(activity).pick(pickConfig, cropConfig, result)
        }

        private fun fragmentForFragment(fragment: Fragment): MediaObtainFragment {
            return fragmentForManager(fragment.childFragmentManager)
        }

        private fun fragmentForActivity(activity: FragmentActivity): MediaObtainFragment {
            return fragmentForManager(activity.supportFragmentManager)
        }

        /**
         * Reuses the fragment under the fixed tag, or adds a new one and commits immediately so it
         * is attached before the caller starts an activity for result from it; another fragment
         * type under this tag would fail the cast.
         */
        private fun fragmentForManager(manager: FragmentManager): MediaObtainFragment {
            val tag = "tag_media_obtain_fragment"
            return manager.findFragmentByTag(tag)?.let {
                it as MediaObtainFragment
            } ?: MediaObtainFragment().also {
                manager.beginTransaction().add(it, tag).commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Runs on a new thread so file work stays off the UI thread; the dialog shown here is
     * dismissed only in the posted success or failure block.
     */
    private fun compressMedia(mediaList: List<MediaModel>) {
        showProgress()
        val appContext = context?.applicationContext
        object : Thread() {
            override fun run() {
                try {
                for (item in mediaList) {
                    // Passes the crop start time as an Int, or 0 when the item has no crop job.
                    MediaUtils.createVideoThumbnail(item,item.videoDeal?.startCropTime?.toInt() ?:0)
                    if (item.isImg) {//如果是照片
                        // A missing image only shows a toast; the item is not compressed but still
                        // gets a size update and stays in the list.
                        if (!File(item.path).exists()) {
                            activity?.run {
                                runOnUiThread { Toast.makeText(context, "文件创建失败,请重试", Toast.LENGTH_SHORT).show() }
                            }

                        } else {
                            //压缩
                            val compressor = Compressor(appContext!!)
                            // Images are scaled to fit within 1280 by 1280 and re-encoded as JPEG
                            // at quality 75; the item path then points at the new file, not the
                            // original.
                            compressor.setMaxWidth(1280)
                            compressor.setMaxHeight(1280)
                            compressor.setQuality(75)
                            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
                            compressor.setDestinationDirectoryPath(getEditDirectory() + File.separator + "compressImg")
                            val compressedImage = compressor.compressToFile(File(item.path))
                            item.path = compressedImage.absolutePath

                        }
                    }
                    MediaUtils.updateSize(item)
                }
                } catch (e: Exception) {
                    // Any exception stops the loop, so items after the failing one are not
                    // processed and only onFail is delivered.
                    activity?.run {
                        runOnUiThread {
                            dismissProgress()
                            callback?.onFail(e)
                        }
                    }
                    return
                }
                // Both outcomes are posted through the host activity; when no activity is
                // attached, neither callback runs.
                activity?.run {
                    runOnUiThread {
                        dismissProgress()
                        callback?.onSuccess(mediaList)
                    }
                }
            }
        }.start()
    }


    private fun showProgress() {
        val context = context ?: return
        if (progressDialog == null) {
            // The text depends on a flag shared with MediaProcessFragment, read only when the
            // dialog is first created.
            progressDialog = if (MediaProcessFragment.loadingType == "bfb") {
                LoadingDialog(context, "上传中，稍等下")
            } else {
                LoadingDialog(context, "加载中...")
            }
        }
        progressDialog?.show()
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed screens return here, so the callback hears nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val cropConfig = config
        when (requestCode) {
            // camera capture
            1234 -> {
                // Camera result: a missing model fails; otherwise the single item follows the same
                // crop-or-compress path as picker results.
                CameraActivity.parseResult(intent).let { model ->
                    if (model == null) {
                        callback?.onFail(NoSuchElementException("数据为空"))
                    } else {
                        arrayListOf(model).also { list ->
                            if (cropConfig == null) {
                                compressMedia(list)
                            } else if (!CropMediaActivity.launcher.start(this, list, cropConfig, 3456)) {
                                // Reached when the crop screen did not start: each item gets a
                                // crop job built from its path and the crop config, and
                                // compression runs directly.
                                list.forEach { it.videoDeal = MediaConfig.FACTORY.createCropJob(it.path, cropConfig) }
                                compressMedia(list)
                            }
                        }
                    }
                }
            }
            // media picker
            2345 -> {
                MediaPickResults.parseResult(intent).also { list ->
                    if (cropConfig == null) {
                        compressMedia(list)
                    } else if (!CropMediaActivity.launcher.start(this, list, cropConfig, 3456)) {
                        list.forEach { it.videoDeal = MediaConfig.FACTORY.createCropJob(it.path, cropConfig) }
                        compressMedia(list)
                    }
                }
            }
            // crop
            3456 -> {
                // Crop result: a null or empty list fails, otherwise the cropped list is
                // compressed without checking the crop config again.
                CropMediaActivity.launcher.parseResult(intent!!).let { list ->
                    if (list.isNullOrEmpty()) {
                        callback?.onFail(NoSuchElementException("数据为空"))
                    } else {
                        compressMedia(list)
                    }
                }
            }
            // audio record
            2222 -> {
                AudioRecordActivity.parseResult(intent!!).let { model ->
                    if (model == null) {
                        callback?.onFail(NoSuchElementException("数据为空"))
                    } else {
                        compressMedia(mutableListOf(model))
                    }
                }
            }
        }
    }

    /**
     * Audio configs open the recorder with request 2222; everything else opens the camera with
     * 1234, and onActivityResult matches on these codes.
     */
    fun obtain(pickConfig: MediaConfig, cropConfig: MediaConfig?, result: MediaObtainCallback) {
        config = cropConfig
        callback = result
        if (pickConfig.isAudio()) {
            AudioRecordActivity.start(this, 2222, pickConfig)
        } else {
            CameraActivity.start(this, pickConfig, 1234)
        }
    }

    fun pick(pickConfig: MediaConfig, cropConfig: MediaConfig?, result: MediaObtainCallback) {
        config = cropConfig
        callback = result
        MediaPickerActivity.start(this, pickConfig, 2345)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
