/*
 * Hosts LibraryFragment for one keyword in a container built in code, and start is the entry point
 * that puts the keyword into the intent.
 */
package com.welrinix.student.ui.library.library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Library books for one search keyword: the library page, with the keyword handed to its
 * LibraryViewModel under "paramSearchValue".
 */
class LibraryResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // on first creation.
        if (savedInstanceState == null) {
            // A missing extra gives an empty keyword; the keyword is also written into the
            // fragment's own arguments, and requireArguments throws if newInstance set none.
            val keyword = intent.getStringExtra(EXTRA_PARAM_SEARCH_VALUE) ?: ""
            val fragment = LibraryFragment.newInstance(keyword)
            fragment.requireArguments().putString(EXTRA_PARAM_SEARCH_VALUE, keyword)
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_PARAM_SEARCH_VALUE = "paramSearchValue"

        fun start(context: Context, paramSearchValue: String) {
            val intent = Intent(context, LibraryResultActivity::class.java)
            intent.putExtra(EXTRA_PARAM_SEARCH_VALUE, paramSearchValue)
            context.startActivity(intent)
        }
    }
}
