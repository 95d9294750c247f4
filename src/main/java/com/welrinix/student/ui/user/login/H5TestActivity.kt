/*
 * Opens whatever address the user types: tapping the submit button reads the text field, trims
 * surrounding whitespace and hands it to RouteNavigator.openNewWeb. start() launches the screen
 * from any Context without extras.
 */
package com.welrinix.student.ui.user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.DataBindingActivity
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.ActivityH5TestBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class H5TestActivity : DataBindingActivity<ActivityH5TestBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, H5TestActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5_test
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            submitButton.setOnClickListener {
                sendUserText()
            }
        }
    }

    private fun sendUserText() {
        val text = binding.userText.text.toString()
        RouteNavigator.openNewWeb(this, text.trim())
    }
}
