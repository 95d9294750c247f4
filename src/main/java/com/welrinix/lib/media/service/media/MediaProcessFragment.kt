/*
 * Coordinates a full media request: it gets items through MediaObtainFragment and, when
 * dispatching, compresses each item that has a video crop job through VideoCompressor before
 * answering the caller. Companion entry points first raise the pick config's minimum video
 * duration to the crop config's when the crop value is larger. They then either route through one
 * headless instance per fragment manager or call MediaObtainFragment directly. The instance keeps
 * a list of results keyed by compression job: images and items without a job enter holding their
 * model, and videos enter as placeholders that onItemUpdated replaces. checkAllDone finishes once
 * no entry reports unfinished, sending every model to the stored callback.
 */
package com.welrinix.lib.media.service.media

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrinix.student.widget.dialog.LoadingDialog
import com.welrinix.lib.media.dialog.MediaUtils

class MediaProcessFragment : Fragment() {

    companion object MediaProcessLauncher {

        /**
         * Shared with MediaObtainFragment; "bfb" selects the upload text for both progress
         * dialogs, and any other value selects the generic loading text.
         */
        var loadingType: String = ""

        fun startMedia(fragment: Fragment,
                              pickConfig: MediaConfig,
                              cropConfig: MediaConfig? = null,
                              result: MediaObtainFragment.MediaObtainCallback,
                              dispatch: Boolean = true) {
            // Mutates the caller's pickConfig: a pick minimum of 3 with a crop minimum of 5
            // becomes 5, while a crop minimum of 2 leaves it at 3.
            if (cropConfig != null && cropConfig.videoMinDuration > pickConfig.videoMinDuration) {
                pickConfig.videoMinDuration = cropConfig.videoMinDuration
            }
            // startMedia dispatches only when the config contains video; pickMedia below
            // dispatches whenever dispatch is true.
            if (dispatch && pickConfig.containsVideo())
                fragmentForFragment(fragment).startMedia(pickConfig, cropConfig, result)
            else
                MediaObtainFragment.obtainFromFragment(fragment, pickConfig, cropConfig, result)
        }

        fun pickMedia(fragment: Fragment,
                             pickConfig: MediaConfig,
                             cropConfig: MediaConfig? = null,
                             result: MediaObtainFragment.MediaObtainCallback,
                             dispatch: Boolean = true) {
            if (cropConfig != null && cropConfig.videoMinDuration > pickConfig.videoMinDuration) {
                pickConfig.videoMinDuration = cropConfig.videoMinDuration
            }
            if (dispatch)
                fragmentForFragment(fragment).pickMedia(pickConfig, cropConfig, result)
            else
                MediaObtainFragment.pickFromFragment(fragment, pickConfig, cropConfig, result)
        }

        @JvmStatic
        fun startMedia(activity: FragmentActivity,
                              pickConfig: MediaConfig,
                              cropConfig: MediaConfig? = null,
                              result: MediaObtainFragment.MediaObtainCallback,
                              dispatch: Boolean = true) {
            if (cropConfig != null && cropConfig.videoMinDuration > pickConfig.videoMinDuration) {
                pickConfig.videoMinDuration = cropConfig.videoMinDuration
            }
            if (dispatch && pickConfig.containsVideo())
                fragmentForActivity(activity).startMedia(pickConfig, cropConfig, result)
            else
                MediaObtainFragment.obtainFromActivity(activity, pickConfig, cropConfig, result)
        }

        @JvmStatic
        fun pickMedia(activity: FragmentActivity,
                             pickConfig: MediaConfig,
                             cropConfig: MediaConfig? = null,
                             result: MediaObtainFragment.MediaObtainCallback,
                             dispatch: Boolean = true) {
            if (cropConfig != null && cropConfig.videoMinDuration > pickConfig.videoMinDuration) {
                pickConfig.videoMinDuration = cropConfig.videoMinDuration
            }
            if (dispatch)
                fragmentForActivity(activity).pickMedia(pickConfig, cropConfig, result)
            else
                MediaObtainFragment.pickFromActivity(activity, pickConfig, cropConfig, result)
        }

        private fun fragmentForFragment(fragment: Fragment): MediaProcessFragment {
            return fragmentForManager(fragment.childFragmentManager)
        }

        private fun fragmentForActivity(activity: FragmentActivity): MediaProcessFragment {
            return fragmentForManager(activity.supportFragmentManager)
        }

        /**
         * Same find-or-add pattern as MediaObtainFragment but under a separate tag, so both can
         * live in one manager.
         */
        private fun fragmentForManager(manager: FragmentManager): MediaProcessFragment {
            val tag = "tag_media_fragment"
            return manager.findFragmentByTag(tag)?.let {
                it as MediaProcessFragment
            } ?: MediaProcessFragment().also {
                manager.beginTransaction().add(it, tag).commitNowAllowingStateLoss()
            }
        }
    }

    private var dialog: Dialog? = null

    /**
     * Caller's callback, replaced by each startMedia or pickMedia call; the final list and
     * compression failures go here.
     */
    private var callback: MediaObtainFragment.MediaObtainCallback? = null

    /**
     * Clears entries from any earlier request before queuing the new list.
     */
    private fun dispatchMedia(mediaList: List<MediaModel>) {
        showProgress()
        items.clear()

        for (item in mediaList) {
            if(item.isImg || item.videoDeal == null){
                //基本操作，获取宽度，视频截图
                items.add(VideoCompressManager.Result.create("0", item))
            }else{
                // Each video job gets a listener whose final result feeds onItemUpdated; progress
                // updates are ignored.
                val key = VideoCompressor.compressVideo(item.videoDeal!!, object : VideoCompressor.CompressListener {
                    override fun onResult(result: VideoCompressManager.Result) {
                        onItemUpdated(result)
                    }

                    override fun onProgress(progress: Int) {
                    }
                })
                items.add(VideoCompressManager.Result.create(key, null))
            }

        }
        // Runs once after queuing, so a list whose entries all report finished completes without
        // waiting for any broadcast.
        checkAllDone()
    }

    private fun showProgress() {
        val context = context ?: return
        if (dialog == null) {
            dialog = if (loadingType == "bfb") {
                LoadingDialog(context, "上传中，稍等下")
            } else {
                LoadingDialog(context, "加载中...")
            }
        }
        dialog?.show()
    }

    private fun dismissProgress() {
        dialog?.dismiss()
    }

    fun startMedia(pickConfig: MediaConfig, cropConfig: MediaConfig?, result: MediaObtainFragment.MediaObtainCallback) {
        callback = result
        // Passing this makes the obtain fragment a child of this one; only success is intercepted
        // for compression, and failures go straight to the caller.
        MediaObtainFragment.obtainFromFragment(this, pickConfig, cropConfig, object : MediaObtainFragment.MediaObtainCallback {
            override fun onSuccess(mediaList: List<MediaModel>) {
                dispatchMedia(mediaList)
            }

            override fun onFail(exception: Exception) {
                result.onFail(exception)
            }
        })

    }

    fun pickMedia(pickConfig: MediaConfig, cropConfig: MediaConfig?, result: MediaObtainFragment.MediaObtainCallback) {
        callback = result
        MediaObtainFragment.pickFromFragment(this, pickConfig, cropConfig, object : MediaObtainFragment.MediaObtainCallback {
            override fun onSuccess(mediaList: List<MediaModel>) {
                dispatchMedia(mediaList)
            }

            override fun onFail(exception: Exception) {
                result.onFail(exception)
            }
        })
    }

    override fun onDestroyView() {
        // Dismisses the dialog so it does not stay on screen once the view is gone.
        dismissProgress()
        super.onDestroyView()
    }


    /**
     * One entry per input item in input order, so the delivered list keeps that order.
     */
    private val items = ArrayList<VideoCompressManager.Result>()

    /**
     * A finished result replaces the placeholder with the same key. Any other result is sent to
     * onFail and its placeholder is dropped, and checkAllDone still runs afterwards.
     */
    private fun onItemUpdated(result: VideoCompressManager.Result) {
        if (result.isFinished()) {
            items.forEachIndexed { index, item ->
                if (item.key() == result.key()) {
                    items[index] = result
                }
            }
        } else {
            callback?.onFail(result.error()!!)
            items.removeAll { it.key() == result.key() }
        }
        checkAllDone()
    }

    private fun checkAllDone() {
        // An empty list also counts as done, so once every video has failed and been removed,
        // onSuccess still runs with no items.
        val first = items.firstOrNull { !it.isFinished() }
        if (first == null) {
            //完成
            dismissProgress()
            // Stops remaining compression jobs and drops every VideoCompressor listener, not only
            // this fragment's.
            VideoCompressor.cancelAll()
            callback?.run {
                val result = ArrayList<MediaModel>(items.size)
                items.forEach { item ->
                    val model = item.media()!!
                    // Each entry must carry a model here, or the assertion throws; thumbnails and
                    // sizes are refreshed before the list is delivered.
                    MediaUtils.createVideoThumbnail(model)
                    item.media()!!.also { MediaUtils.updateSize(it) }
                    result.add(item.media()!!)
                }
                onSuccess(result)
            }
            // Cleared after delivery so a later result cannot resend the same list.
            items.clear()
        }
    }
}
