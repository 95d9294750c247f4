/*
 * Shows a pager of images parsed from the "imgList" JSON extra and opens it at the "index" extra.
 * Tapping a page starts ExoPlayerActivity with that item's path, and the retry callback closes the
 * screen.
 */
package com.welrinix.student.ui.homework.photo

import android.os.Bundle
import app.base.DataBindingActivity
import app.common.Refresher
import com.google.gson.Gson
import com.welrinix.lib.media.video.play.ExoPlayerActivity
import com.welrinix.student.R
import com.welrinix.student.data.model.homework.PhotoworkBean
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ActivityShowImageBinding
import com.welrinix.vanthinkstudent.databinding.ItemPhotoImgShowBinding

class ShowImageActivity : DataBindingActivity<ActivityShowImageBinding>(),Refresher {


    /**
     * Re-parsed from the intent on every read; onCreate reads it once to build the adapter.
     */
    private val imgList: List<PhotoworkBean.Image>
        get() {

            var json:String?=intent.getStringExtra("imgList")
            return Gson().fromJson(json, ImageListTypeToken().type)

        }

    companion object {}


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Starting page; defaults to the first image.
        val index = intent.getIntExtra("index",0)

        binding.vp.adapter = BindingListAdapter.createWithVariables(imgList,R.layout.item_photo_img_show){ b: ItemPhotoImgShowBinding ->

            b.setRetryCallback {
                finish()
            }

            b.setImageCallback { img ->
                val path = if (img.path.isEmpty()) img.remotePath else img.path
                ExoPlayerActivity.start(this@ShowImageActivity,path)

            }
        }
        // false jumps straight to the page without a scroll animation.
        binding.vp.setCurrentItem(index,false)

    }

    /**
     * Nothing to reload, since the data comes only from the intent.
     */
    override fun refresh() {

    }

    override fun getLayoutId(): Int  = R.layout.activity_show_image

    override fun useImmersiveStatusBar(): Boolean = true
}
