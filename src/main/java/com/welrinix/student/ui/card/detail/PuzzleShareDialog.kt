/*
 * Lets the user edit the share text before the share screen opens. The suggested text in
 * share.img.shareContent becomes the input hint. Confirm writes back either the typed text or that
 * hint into the same ShareBean, then starts ShareActivity and closes the dialog.
 */
package com.welrinix.student.ui.card.detail

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.welrinix.student.R
import com.welrinix.student.widget.dialog.BaseDialog
import com.welrinix.vanthinkstudent.bean.share.ShareBean
import com.welrinix.vanthinkstudent.ui.share.ShareActivity

class PuzzleShareDialog(context: Context, private val share: ShareBean) :
    BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_puzzle_share)
        // These !! calls throw if the inflated layout lacks any of these ids.
        val input = findViewById<EditText>(R.id.content)!!
        // With no suggestion the hint is blank, so confirming without typing shares blank text.
        input.hint = share.img.shareContent ?: ""
        val confirm = findViewById<TextView>(R.id.confirm)!!
        val cancel = findViewById<TextView>(R.id.cancel)!!
        confirm.setOnClickListener {
            // Fall back to the suggested text when nothing was typed
            if (input.text.toString().isNotEmpty()) {
                share.img.shareContent = input.text.toString()
            } else {
                share.img.shareContent = input.hint.toString()
            }
            ShareActivity.startShare(context, share)
            dismiss()
        }
        cancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * After the base settings are applied, the window is stretched to match its parent in width
     * and height.
     */
    override fun configureWindow(layoutParams: WindowManager.LayoutParams) {
        super.configureWindow(layoutParams)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
