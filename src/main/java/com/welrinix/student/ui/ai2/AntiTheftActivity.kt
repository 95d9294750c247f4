/*
 * Shows a full-screen notice that a book is still locked, naming the book only for a single book,
 * and closes when the right icon is tapped.
 */
package com.welrinix.student.ui.ai2

import android.os.Bundle
import app.base.DataBindingActivity
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.ConstraintItemBinding

class AntiTheftActivity : DataBindingActivity<ConstraintItemBinding>() {

    private val isMultiple: Boolean
        get() = intent.getBooleanExtra("isMultiple", false)

    private val nameExtra: String
        get() = intent.getStringExtra("name") ?: ""

    override fun getLayoutId(): Int {
        return R.layout.activity_anti_theft
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With isMultiple set, the name extra is ignored. Without it, an absent name still yields
        // the title with empty brackets.
        if (isMultiple) {
            binding.titleView.text = "你还没有解锁本书"
        } else {
            binding.titleView.text = "你还没有解锁本书《" + nameExtra + "》"
        }


        binding.rightIcon.setOnClickListener {
            finish()
        }

        // consumes clicks without doing anything
        binding.root.setOnClickListener { }
    }
}
