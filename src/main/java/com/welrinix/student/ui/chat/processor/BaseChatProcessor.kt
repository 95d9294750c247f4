/*
 * Base class for chat processors that ties each one to its owner's lifecycle. The owner's ON_PAUSE
 * and ON_DESTROY events are forwarded to hooks that subclasses can override. It also provides a
 * Context when the owner is one, and helpers that create timestamped temporary files for images
 * and videos.
 */
package com.welrinix.student.ui.chat.processor

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.imageUrl
import app.util.videoUrl
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseChatProcessor(protected val owner: LifecycleOwner) : MessageProcessor {
    protected val context: Context?
        get() {
            // Only an owner that is itself a Context (for example an Activity) gives one; any
            // other owner gives null.
            return if (owner is Context) owner
            else null
        }

    /**
     * createTempFile adds a random part after the timestamp, so two files made in the same second
     * still get different names.
     */
    protected fun createImageFile(): File = File.createTempFile(
        SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date()),
        ".jpg",
        File(imageUrl())
    )

    protected fun createVideoFile(): File = File.createTempFile(
        SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date()),
        ".mp4",
        File(videoUrl())
    )

    init {
        // The observer is registered during construction, so every processor gets pause and
        // destroy calls for as long as the owner lives.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> onPause()
                    Lifecycle.Event.ON_DESTROY -> onDestroy()
                    else -> {
                    }
                }
            }
        })
    }

    protected open fun onPause() {}

    protected open fun onDestroy() {}

    /**
     * No-op by default; only subclasses that resize messages override it.
     */
    override fun adjustTargetSize(messageBean: ChatMessageBean) {}
}
