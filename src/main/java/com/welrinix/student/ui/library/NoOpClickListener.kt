/*
 * Provides a View.OnClickListener that ignores every click, shared as one stateless companion
 * instance.
 */
package com.welrinix.student.ui.library

import android.view.View

/**
 * 空点击事件
 */
internal class NoOpClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        // Don't do anything.
    }

    companion object {
        val instance = NoOpClickListener()
    }
}
