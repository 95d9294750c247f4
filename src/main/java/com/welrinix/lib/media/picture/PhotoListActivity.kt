/*
 * Pages through a list of media models, one PhotoItemFragment per page, with a "current/total"
 * counter and a back button. The list and start position arrive in one of two ways. One is a JSON
 * PhotoListData in "media_data". The other, written by start, is a JSON list in "media_list" plus
 * an int "position". Both branches fill the same two locals, which the adapter, the page listener
 * and the counter then read.
 */
package com.welrinix.lib.media.picture

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.welrinix.lib.media.R
import com.welrinix.lib.media.databinding.PreviewPagerBinding
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.video.BaseMediaActivity

class PhotoListActivity : BaseMediaActivity<PreviewPagerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.media_activity_photo_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK

        val mediaList : List<MediaModel>
        val position : Int
        val dataString = intent.getStringExtra("media_data")
        // 没有 media_data 时使用旧格式 media_list + position, 否则解析为 PhotoListData
        if (dataString.isNullOrEmpty()) {
            // The TypeToken keeps the List element type for Gson; a plain class literal would lose
            // it.
            mediaList = Gson().fromJson<List<MediaModel>>(
                intent.getStringExtra("media_list"),
                object : TypeToken<List<MediaModel>>() {}.type
            )
            position = intent.getIntExtra("position", 0)
        } else {
            val data = Gson().fromJson(dataString, PhotoListData::class.java)
            mediaList = data.models!!
            position = data.index
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        // The adapter's getItem runs only for positions whose fragment does not exist yet, and
        // each page wraps the model at that index.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return PhotoItemFragment.newInstance(mediaList[position])
            }

            override fun getCount(): Int {
                return mediaList.size
            }

        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The counter is one-based: position 0 of 5 shows "1/5".
                binding.numText.text = "${position + 1}/${mediaList.size}"
            }

        })
        binding.viewPager.currentItem = position
        // The label is also set directly, because selecting the page that is already current, such
        // as position 0, dispatches no onPageSelected.
        binding.numText.text = "${position + 1}/${mediaList.size}"
    }

    companion object {
        /**
         * Writes the "media_list" and "position" extras, so onCreate takes the branch without
         * media_data.
         */
        fun start(context: Context, mediaList: List<MediaModel>, position: Int) {
            val intent = Intent(context, PhotoListActivity::class.java)
            intent.putExtra("media_list", Gson().toJson(mediaList))
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
