/*
 * Shows a no-permission notice whose button opens BookActivity with the intent's id and name only
 * when the boolean extra "authority" is true.
 */
package com.welrinix.vanthinkstudent.ui.library

import android.os.Bundle
import app.base.DataBindingActivity
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.InfoButtonBinding
import com.welrinix.vanthinkstudent.ui.library.book.BookActivity

/**
 * 无权限
 */
class NoAuthorityActivity : DataBindingActivity<InfoButtonBinding>() {

    private val hasAuthorityExtra: Boolean
        get() = intent.getBooleanExtra("authority", false)

    /**
     * Without an "id" extra the book screen gets "0".
     */
    private val bookIdExtra: String
        get() = intent.getStringExtra("id") ?: "0"

    private val bookNameExtra: String
        get() = intent.getStringExtra("name") ?: ""

    override fun getLayoutId() = R.layout.activity_no_authority
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.button.setOnClickListener {
            if (hasAuthorityExtra) {
                BookActivity.start(this,
                    bookIdExtra,
                    bookNameExtra)
            }
            // Closes this notice whether or not the book screen was opened, so it never stays
            // beneath it.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    companion object
}
