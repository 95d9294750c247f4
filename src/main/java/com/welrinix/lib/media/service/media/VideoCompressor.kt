/*
 * Starts video compression jobs and routes their broadcast results to per-job listeners keyed by
 * the job key. The receiver is registered with the local broadcast manager on the first
 * compressVideo call only. Progress results reach a listener while it stays mapped, and a final
 * result removes the listener before calling it.
 */
package com.welrinix.lib.media.service.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.welrinix.lib.media.MediaUrls as MediaServer
import com.welrinix.lib.media.video.crop.VideoDealBean
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

object VideoCompressor {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val result = Gson().fromJson(intent.getStringExtra("extra_result"), VideoCompressManager.Result::class.java)
            if (result.isProgress()) {
                listeners[result.key()]?.onProgress(result.progress())
            } else {
                listeners.remove(result.key())?.onResult(result)
            }
        }
    }

    private val appContext: Context
        get() = MediaServer.getContext()

    /**
     * Used by callers and by onReceive, which LocalBroadcastManager runs on the main thread.
     */
    private val listeners = HashMap<String, CompressListener>()

    interface CompressListener {
        fun onResult(result: VideoCompressManager.Result)
        fun onProgress(progress: Int)
    }

    private val running = AtomicBoolean(false)
    fun compressVideo(video: VideoDealBean, listener: CompressListener): String {
        // compareAndSet limits registration to one time; running stays true afterwards, and
        // cancelAll does not unregister.
        if (running.compareAndSet(false, true)) {
            val ctx = appContext
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, IntentFilter("action_video_compress"))
        }
        val key =  VideoCompressManager.Compressor.get().compress(video)
        listeners[key] = listener
        return key
    }

    fun cancelAll() {
        VideoCompressManager.Compressor.get().cancelAll()
        listeners.clear()
    }
}
