/*
 * Shows help images full screen one at a time, from a list passed in the launch intent. start
 * serializes the list to JSON under "imgList" and turns off the opening animation. onCreate
 * decodes the list with parseImageList and shows the entry at currentIndex, and each tap moves
 * that index forward. finish likewise turns off the closing animation.
 */
package com.welrinix.student.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import com.welrinix.student.R
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.ui.library.library.LibraryViewModel
import com.welrinix.student.widget.binding.ViewBindingAdapters
import com.welrinix.vanthinkstudent.databinding.IconCardBinding

class FingerActivity : DataBindingActivity<IconCardBinding>() {

    companion object {
        fun start(context: Context, imgList: List<HomeLibryHelpBean.Image>) {
            val intent = Intent(context, FingerActivity::class.java).apply {
                putExtra("imgList", Gson().toJson(imgList))
            }
            context.startActivity(intent)
            // Only an Activity can override its transition, so for other contexts this step is
            // skipped.
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Position in the decoded list of the image on screen; each tap increases it.
     */
    private var currentIndex = 0

    private val viewModel: LibraryViewModel by ViewModelLazy(
        LibraryViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    /**
     * A named TypeToken subclass keeps the full List element type for Gson at run time.
     */
    private class ImageListTypeToken : TypeToken<List<HomeLibryHelpBean.Image>>()

    private fun parseImageList(): List<HomeLibryHelpBean.Image>? =
        Gson().fromJson(intent.getStringExtra("imgList"), ImageListTypeToken().type)

    override fun getLayoutId(): Int {
        return R.layout.fragment_fingerpost
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = parseImageList()
        ViewBindingAdapters.loadImage(binding.iconView, list?.get(currentIndex)?.url)
        // Each tap shows the next help image; after the last one the screen closes.
        binding.iconView.setOnClickListener {
            currentIndex += 1
            // With three images, taps move the index to 1, then 2, then 3; 3 equals the size, so
            // the help box is hidden and the screen closes.
            if (currentIndex >= parseImageList()!!.size) {
                binding.helpBox.visibility = View.GONE
                finish()
            } else {
                ViewBindingAdapters.loadImage(binding.iconView, list?.get(currentIndex)?.url)
            }
        }
    }
}
