/*
 * Reads a class number typed by the student and hands it to ClassAddActivity, or opens the help
 * center page when the hint text is tapped.
 */
package com.welrinix.student.ui.jaldera.apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.base.DataBindingActivity
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.InputFormBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class SearchClassActivity : DataBindingActivity<InputFormBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_search_class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.submitButton.setOnClickListener {
            // Input is trimmed, so a number of only spaces counts as empty and the code passed on
            // carries no outer whitespace.
            val classNumber = binding.classCode.text.toString().trim()
            if (TextUtils.isEmpty(classNumber)) {
                showToast("请输入班号")
            } else {
                // Finishing here means going back from ClassAddActivity skips this input screen.
                ClassAddActivity.start(this, classNumber)
                finish()
            }
        }

        binding.hintText.setOnClickListener {
            RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl())
            // This screen also closes after opening the help page.
            finish()
        }
    }

    companion object {

        /**
         * JvmStatic exposes start as a static method for Java callers.
         */
        @JvmStatic
        fun start(context: Context) {
            context.apply {
                startActivity(Intent(this, SearchClassActivity::class.java))
            }
        }
    }
}
