/*
 * Shows one picture whose address comes from the "picture" intent extra, loaded into the icon view
 * with Glide; the back icon in the included footer closes the screen.
 */
package com.welrinix.student.ui.listening

import android.os.Bundle
import app.base.DataBindingActivity
import com.bumptech.glide.Glide
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.ToolbarStatusBinding

class ErrorPictureDetailActivity : DataBindingActivity<ToolbarStatusBinding>() {
    /**
     * Read from the intent on every access; a missing extra yields null, which is passed to Glide
     * as is.
     */
    private val pictureUrl: String?
        get() = intent.getStringExtra("picture")

    override fun getLayoutId(): Int {
        return R.layout.activity_error_picture_detail
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includedFooter.backIcon.setOnClickListener {
            finish()
        }
        Glide.with(this).load(pictureUrl).into(binding.ivIcon)
    }

    companion object
}
