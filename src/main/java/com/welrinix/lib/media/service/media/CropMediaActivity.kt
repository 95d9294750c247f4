/*
 * Walks the user through cropping each supported item of a media list, one fragment at a time, and
 * returns the whole list as JSON. start checks the input and launches the activity for a result.
 * onCreate parses the list and config and keeps only the items the config supports. The Next
 * button asks the current fragment to crop. The MediaDealListener callbacks onCompressed and
 * onCropped update the current model, and advanceOrFinish then shows the next item or sets
 * RESULT_OK with the full list and finishes. onFail re-enables Next so the user can retry.
 */
package com.welrinix.lib.media.service.media

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.welrinix.lib.media.R
import com.welrinix.lib.media.databinding.EditorBinding
import com.welrinix.lib.media.video.BaseMediaActivity
import com.welrinix.lib.media.video.crop.VideoDealBean

class CropMediaActivity : BaseMediaActivity<EditorBinding>(), MediaDealListener {

    /**
     * The full list as received. needCropList holds the same model objects, so edits made through
     * needCropList appear in the returned JSON.
     */
    private var mediaList: List<MediaModel>? = null
    private var config: MediaConfig? = null
    /**
     * Index into needCropList, also used as the fragment tag.
     */
    private var currentIndex = 0
    private var needCropList = ArrayList<MediaModel>()



    override fun getLayoutId() = R.layout.media_activity_crop_media

    override fun onBackPressed() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        config = Gson().fromJson(intent.getStringExtra("key_crop_config"), MediaConfig::class.java)
        mediaList = Gson().fromJson(
            intent.getStringExtra("key_list_data"),
            object : TypeToken<List<MediaModel>>() {}.type
        )
        needCropList.clear()
        mediaList?.forEach {
            // Unsupported items are not shown and pass through to the result unchanged.
            if (config!!.isSupportMedia(it)) {
                needCropList.add(it)
            }
        }
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        binding.next.setOnClickListener {
            startCrop()
        }
        // Assumes needCropList is not empty; start launches only when at least one item is
        // supported.
        showCurrentItem()
    }

    @SuppressLint("SetTextI18n")
    private fun showCurrentItem() {
        binding.title.text = "裁剪${currentIndex + 1}/${needCropList.size}"
        val model = needCropList[currentIndex]
        if (model.isImg) {
            // Using the index as the tag lets startCrop find the fragment for the current item.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CropImageFragment.factory.newInstance(model.uri, config!!),
                    currentIndex.toString()
                )
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CropVideoFragment.factory.newInstance(
                        MediaConfig.FACTORY.createCropJob(model.path, config!!)
                    ),
                    currentIndex.toString()
                )
                .commitAllowingStateLoss()
        }
    }

    private fun startCrop() {
        // Next stays disabled until advanceOrFinish or onFail turns it back on, so a second crop
        // cannot start on the same item.
        binding.next.isEnabled = false
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(currentIndex.toString())
        if (fragment is CropImageFragment) {
            fragment.crop()
        } else if (fragment is CropVideoFragment) {
            fragment.crop()
        }
    }

    override fun onFail(e: Exception) {
        // An exception without a message shows an empty message.
        showMessage(e.message ?: "")
        binding.next.isEnabled = true
    }

    companion object launcher {

        /**
         * Returns false without launching when the list is empty, the config is invalid or no item
         * is supported. The caller gets a result only when this returns true.
         */
        fun start(fragment: Fragment, mediaList: List<MediaModel>, config: MediaConfig, requestCode: Int): Boolean {
            if (mediaList.isEmpty()) {
                return false
            }
            if (!config.isValid()) {
                return false
            }
            if (mediaList.firstOrNull { config.isSupportMedia(it) } == null) {
                return false
            }
            val intent = Intent(fragment.context, CropMediaActivity::class.java)
            intent.putExtra("key_list_data", Gson().toJson(mediaList))
            intent.putExtra("key_crop_config", Gson().toJson(config))
            fragment.startActivityForResult(intent, requestCode)
            return true
        }

        /**
         * 解析结果
         */
        fun parseResult(intent: Intent): List<MediaModel>? {
            val string = intent.getStringExtra("key_result_data")
            // Returns null when the result extra is missing or empty.
            return if (TextUtils.isEmpty(string)) null else Gson().fromJson(
                string,
                object : TypeToken<List<MediaModel>>() {}.type
            )
        }

    }

    private fun advanceOrFinish() {
        binding.next.isEnabled = true
        // With 3 items, index 0 and 1 advance; at index 2 the test 3 > 3 fails, so the result is
        // set and the activity finishes.
        if (needCropList.size > currentIndex + 1) {
            currentIndex++
            showCurrentItem()
        } else {
            setResult(
                Activity.RESULT_OK, Intent().apply {
                    // The whole mediaList is serialized, including the items that were not
                    // cropped.
                    putExtra("key_result_data", Gson().toJson(mediaList))
                }
            )
            finish()
        }
    }

    override fun onCompressed(media: MediaModel) {
        // Copies the compressed output's path, name, uri, time, mime type and size onto the
        // current model and keeps its other fields.
        needCropList[currentIndex].apply {
            path = media.path
            name = media.name
            uri = media.uri
            time = media.time
            mimeType = media.mimeType
            size = media.size
        }
        advanceOrFinish()
    }

    override fun onCropped(video: VideoDealBean) {
        needCropList[currentIndex].apply {
            // A video crop only records the crop details on the model; its path stays that of the
            // source.
            videoDeal = video
        }
        advanceOrFinish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts like back and finishes without setting a result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
