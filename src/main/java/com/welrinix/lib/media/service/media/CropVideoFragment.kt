/*
 * Reads the video's duration and a strip of frames, then maps the range slider's pixel positions
 * linearly onto that duration in milliseconds. Start, end and the shown length are worked out from
 * the slider each time and not stored. The player plays from the start, and a 100 ms poll pauses
 * it at the end. crop(), called by the host, checks the length against the job's limits. It then
 * either fills the range into the job or reports a failure to the activity, when that activity
 * implements MediaDealListener.
 */
package com.welrinix.lib.media.service.media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.welrinix.lib.media.R
import com.welrinix.lib.media.databinding.VideoTrimBinding
import com.welrinix.lib.media.video.crop.RangeSlider
import com.welrinix.lib.media.video.crop.VideoDealBean
import com.welrinix.lib.media.video.crop.VideoFrameAdapter
import java.util.Locale

/**
 * Chooses the part of one video to keep: the slider spans the whole video over a strip of frames,
 * the player plays the chosen part. The job's frameRate and thumbnailSize carry the shortest and
 * longest allowed part in milliseconds (0 for no limit), as MediaConfig.createCropJob puts them.
 * The host activity hears the chosen range through MediaDealListener.onCropped.
 */
class CropVideoFragment : Fragment() {

    private lateinit var binding: VideoTrimBinding
    private lateinit var video: VideoDealBean
    private var player: SimpleExoPlayer? = null
    private var durationMs = 0L
    private val handler = Handler(Looper.getMainLooper())

    companion object factory {
        fun newInstance(video: VideoDealBean): CropVideoFragment {
            return CropVideoFragment().apply {
                arguments = Bundle().apply { putString("video", Gson().toJson(video)) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.media_fragment_crop_video, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        video = Gson().fromJson(requireArguments().getString("video"), VideoDealBean::class.java)
        val retriever = MediaMetadataRetriever()
        val frames = ArrayList<Bitmap>()
        try {
            retriever.setDataSource(video.videoPath)
            // A missing duration or a read failure leaves 0, which crop() turns into a failure.
            durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            for (i in 0 until 10) {
                // Frame times are in microseconds at each tenth of the video; for example, a
                // 20,000 ms video gives 0, 2 s and so on up to 18 s. Frames that can't be read are
                // skipped, so the strip may hold fewer than ten.
                retriever.getFrameAtTime(durationMs * 1000L * i / 10, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { frames.add(it) }
            }
        } catch (e: RuntimeException) {
            durationMs = 0L
        } finally {
            retriever.release()
        }
        val adapter = VideoFrameAdapter()
        binding.thumbnailList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.thumbnailList.adapter = adapter
        adapter.setFrames(frames)
        binding.ruleText.text = ruleText()

        player = SimpleExoPlayer.Builder(requireContext()).build().also {
            binding.playerView.player = it
            it.setMediaItem(MediaItem.fromUri(Uri.parse(video.videoPath)))
            it.prepare()
        }
        binding.controlButton.setOnClickListener {
            player?.let { p ->
                if (p.playWhenReady) {
                    p.pause()
                } else {
                    // Play always restarts from the chosen start and starts the poll that stops it
                    // at the end.
                    p.seekTo(startMs())
                    p.play()
                    handler.post(stopAtEnd)
                }
            }
        }
        binding.rangeSlider.setRangeChangeListener(object : RangeSlider.RangeChangeListener {
            override fun onRangeChanged(slider: RangeSlider, leftX: Int, rightX: Int) {
                // Moving a thumb pauses playback, which also ends the poll, since the poll only
                // reposts while playWhenReady is true.
                player?.pause()
                showTime()
            }

            override fun onProgressDragged(progress: Int) {
            }

            override fun onThumbPressed(which: Int) {
            }
        })
        // This is posted so the first reading happens after layout, when the slider has a width.
        binding.rangeSlider.post { showTime() }
    }

    private val stopAtEnd: Runnable = object : Runnable {
        override fun run() {
            val p = player ?: return
            // Checks every 100 ms, and stops reposting once the player is paused by any means.
            if (p.playWhenReady && p.currentPosition >= endMs()) {
                p.pause()
            } else if (p.playWhenReady) {
                handler.postDelayed(this, 100)
            }
        }
    }

    private fun positionMs(x: Int): Long {
        val width = binding.rangeSlider.width
        // For example, a 1000 px slider over 20,000 ms maps x = 250 to 5,000 ms. x is clamped to
        // the slider, and an unmeasured slider gives 0.
        return if (width <= 0) 0L else (durationMs * x.coerceIn(0, width) / width)
    }

    private fun startMs(): Long = positionMs(binding.rangeSlider.leftX)

    private fun endMs(): Long {
        val end = positionMs(binding.rangeSlider.rightX)
        // An empty or inverted range counts as running to the end of the video.
        return if (end <= startMs()) durationMs else end
    }

    private fun ruleText(): String {
        val min = video.frameRate
        val max = video.thumbnailSize
        return when {
            // The limits are shown in whole seconds, truncated, so 15,500 ms reads as 15.
            min > 0 && max > 0 -> "请选择${min / 1000}秒到${max / 1000}秒的片段"
            max > 0 -> "请选择不超过${max / 1000}秒的片段"
            min > 0 -> "请选择不少于${min / 1000}秒的片段"
            else -> "请选择视频片段"
        }
    }

    private fun showTime() {
        // The length is cut to whole seconds and shown as minutes and seconds; for example, 95,000
        // ms shows as 01:35.
        val seconds = (endMs() - startMs()) / 1000
        binding.timeText.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    fun crop() {
        val listener = activity as? MediaDealListener ?: return
        val start = startMs()
        val end = endMs()
        val length = end - start
        when {
            durationMs <= 0 -> listener.onFail(IllegalStateException("视频读取失败"))
            // Both limits are inclusive: a part exactly as long as a limit passes.
            video.frameRate > 0 && length < video.frameRate -> listener.onFail(IllegalArgumentException(ruleText()))
            video.thumbnailSize > 0 && length > video.thumbnailSize -> listener.onFail(IllegalArgumentException(ruleText()))
            else -> {
                // The range is stored in milliseconds; VideoCompressManager multiplies it by 1000
                // to get microseconds.
                video.startCropTime = start.toFloat()
                video.endCropTime = end.toFloat()
                video.setTotalTime(durationMs.toFloat())
                listener.onCropped(video)
            }
        }
    }

    override fun onDestroyView() {
        // The poll is removed before the player is released, and the field is cleared, so a late
        // run finds no player.
        handler.removeCallbacks(stopAtEnd)
        player?.release()
        player = null
        super.onDestroyView()
    }
}
