/*
 * Shows a single image full screen: Glide loads the string extra "path" into the photo view, and
 * the back button finishes the activity.
 */
package com.welrinix.lib.media.picture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide

import com.welrinix.lib.media.R
import com.welrinix.lib.media.databinding.PhotoBinding

class PhotoActivity : AppCompatActivity() {

    private lateinit var binding: PhotoBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding used below.
        binding = DataBindingUtil.setContentView(this, R.layout.media_activity_photo)
        Glide.with(this).load(intent.getStringExtra("path")).into(binding.photoView)
        binding.backButton.setOnClickListener {
            finish()
        }
    }
}
