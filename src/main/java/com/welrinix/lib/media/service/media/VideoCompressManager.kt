/*
 * Compressor is a single lazy instance with one worker thread, so jobs run in the order they are
 * queued. compress() hands out a key, and cancelAll() cancels and forgets every pending and
 * running job. A job copies samples of the video and audio tracks between the crop times without
 * re-encoding. Its Result is serialized by Gson from the private fields and goes out as progress
 * broadcasts and one final broadcast, unless the job was cancelled first.
 */
package com.welrinix.lib.media.service.media

import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.welrinix.lib.media.MediaUrls
import com.welrinix.lib.media.video.crop.VideoDealBean
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs video jobs one after another off the main thread: each cuts its video to the crop range
 * (milliseconds; an end of 0 keeps the rest) into a new mp4 in the edit folder, copying the
 * streams as they are, and reports progress and the result as "action_video_compress" local
 * broadcasts carrying the result as JSON under "extra_result".
 */
class VideoCompressManager private constructor() {

    /**
     * One job's state: finished with its media, failed with an error, or in progress.
     */
    class Result {
        private var key: String = ""
        private var media: MediaModel? = null
        /**
         * progress stays -1 unless progress() sets it, so a result from create() with a null media
         * is neither finished, failed nor in progress.
         */
        private var progress: Int = -1
        private var errorMessage: String? = null

        fun key(): String = key
        fun media(): MediaModel? = media
        fun progress(): Int = progress
        fun isFinished(): Boolean = media != null
        fun isProgress(): Boolean = media == null && errorMessage == null && progress >= 0
        /**
         * Only the message travels through JSON, so each call builds a new Exception from it.
         */
        fun error(): Exception? = errorMessage?.let { Exception(it) }

        companion object {
            /**
             * Finished when media is given; a null media stands for a job still to come.
             */
            fun create(key: String, media: MediaModel?): Result {
                return Result().also {
                    it.key = key
                    it.media = media
                }
            }

            fun progress(key: String, progress: Int): Result {
                return Result().also {
                    it.key = key
                    it.progress = progress
                }
            }

            fun failure(key: String, message: String): Result {
                return Result().also {
                    it.key = key
                    it.errorMessage = message
                }
            }
        }
    }

    class Compressor private constructor() {

        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        private val jobs = HashMap<String, Future<*>>()
        private val counter = AtomicInteger()

        /**
         * Queues the job and returns its key.
         */
        fun compress(video: VideoDealBean): String {
            // Keys count up from video_1 for as long as the instance lives.
            val key = "video_" + counter.incrementAndGet()
            synchronized(jobs) {
                // The future is stored under the lock so cancelAll() can find it, and run()
                // removes it under the same lock when done.
                jobs[key] = executor.submit { run(key, video) }
            }
            return key
        }

        fun cancelAll() {
            synchronized(jobs) {
                // Cancelling with interrupt stops a queued job from ever starting and makes a
                // running one throw at the top of its next loop pass.
                jobs.values.forEach { it.cancel(true) }
                jobs.clear()
            }
        }

        private fun run(key: String, video: VideoDealBean) {
            val output = File(resolveEditPath("compress${System.currentTimeMillis()}.mp4"))
            val result = try {
                trim(key, video, output)
                video.compressPath = output.absolutePath
                Result.create(key, MediaModel.createMediaModel(output.absolutePath, output.lastModified(), output.name,
                    "video/mp4", output.length(), Uri.fromFile(output).toString(), duration(output)))
            } catch (e: Exception) {
                // A failed or cancelled job leaves no partial file behind.
                output.delete()
                Result.failure(key, e.message ?: "视频处理失败")
            }
            synchronized(jobs) {
                // A key that is already gone means cancelAll() ran, so no final broadcast goes
                // out, though progress broadcasts may already have been sent.
                if (jobs.remove(key) == null) {
                    return
                }
            }
            send(result)
        }

        private fun trim(key: String, video: VideoDealBean, output: File) {
            val extractor = MediaExtractor()
            val muxer: MediaMuxer
            try {
                extractor.setDataSource(video.videoPath)
                muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            } catch (e: Exception) {
                // The extractor is released here because the later finally only covers the state
                // where both objects exist.
                extractor.release()
                throw e
            }
            try {
                val tracks = HashMap<Int, Int>()
                // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among the kept
                // tracks; one buffer is reused for every sample.
                var bufferSize = 1 shl 20
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(android.media.MediaFormat.KEY_MIME) ?: continue
                    if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                        extractor.selectTrack(i)
                        // Maps the extractor's track index to the muxer's; each sample is written
                        // through this map.
                        tracks[i] = muxer.addTrack(format)
                        if (format.containsKey(android.media.MediaFormat.KEY_MAX_INPUT_SIZE)) {
                            bufferSize = maxOf(bufferSize, format.getInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE))
                        }
                    }
                }
                if (tracks.isEmpty()) {
                    throw IllegalArgumentException("没有可用的视频轨道")
                }
                // Crop times are milliseconds as floats, so multiplying by 1000 gives
                // microseconds. An end that isn't after the start copies to the end of the file
                // and sends no progress.
                val startUs = (video.startCropTime * 1000).toLong()
                val endUs = (video.endCropTime * 1000).toLong()
                val spanUs = if (endUs > startUs) endUs - startUs else 0L
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                // Output times are measured from the key frame before the start, so the first
                // written sample is at 0. For example, a start of 5,000,000 µs with a key frame at
                // 4,600,000 µs shifts every sample back by 4.6 s. If the seek gives no earlier
                // time, the start itself is the base.
                val baseUs = extractor.sampleTime.let { if (it in 0 until startUs) it else startUs }
                muxer.start()
                val buffer = ByteBuffer.allocate(bufferSize)
                val info = MediaCodec.BufferInfo()
                var lastProgress = -1
                while (true) {
                    if (Thread.currentThread().isInterrupted) {
                        throw InterruptedException("cancelled")
                    }
                    info.size = extractor.readSampleData(buffer, 0)
                    if (info.size < 0) {
                        break
                    }
                    val time = extractor.sampleTime
                    // Reading stops at the first sample past the end, whichever track it belongs
                    // to.
                    if (endUs > startUs && time > endUs) {
                        break
                    }
                    info.offset = 0
                    info.presentationTimeUs = maxOf(0L, time - baseUs)
                    // Only the key-frame flag is carried over.
                    info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                    muxer.writeSampleData(tracks[extractor.sampleTrackIndex]!!, buffer, info)
                    if (spanUs > 0) {
                        // For example, a 5 s span starting at 5 s reports 50 for a sample at 7.5
                        // s. A broadcast goes out only when the whole percent changes.
                        val progress = ((time - startUs) * 100 / spanUs).toInt().coerceIn(0, 100)
                        if (progress != lastProgress) {
                            lastProgress = progress
                            send(Result.progress(key, progress))
                        }
                    }
                    extractor.advance()
                }
                // stop() runs only when every sample was written; release() runs in all cases.
                muxer.stop()
            } finally {
                muxer.release()
                extractor.release()
            }
        }

        private fun duration(file: File): Long {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(file.absolutePath)
                // Returns 0 when the length can't be read.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } catch (e: RuntimeException) {
                0L
            } finally {
                retriever.release()
            }
        }

        private fun send(result: Result) {
            val intent = Intent("action_video_compress")
            intent.putExtra("extra_result", Gson().toJson(result))
            // Sent through LocalBroadcastManager on the context from MediaUrls.getContext(), from
            // the worker thread.
            LocalBroadcastManager.getInstance(MediaUrls.getContext()).sendBroadcast(intent)
        }

        companion object {
            private val instance by lazy { Compressor() }

            fun get(): Compressor = instance
        }
    }
}
