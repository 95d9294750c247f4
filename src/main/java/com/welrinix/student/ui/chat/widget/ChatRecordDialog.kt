package com.welrinix.student.ui.chat.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * The floating hint shown while a voice message is recorded; it forwards the recording state,
 * volume and remaining seconds to its ChatRecordHintView.
 */
class ChatRecordDialog(context: Context) : Dialog(context) {

    private val hintView = ChatRecordHintView(context)

    init {
        setContentView(hintView)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun updateStatus(status: String) = hintView.updateStatus(status)

    fun updateVolume(volume: Float) = hintView.updateVolume(volume)

    fun updateRemainTime(remain: Int) = hintView.updateRemainTime(remain)
}
