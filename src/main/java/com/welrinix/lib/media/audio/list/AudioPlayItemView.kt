/*
 * Shows one audio list row: an ExoPlayer control view filling the row, plus a square tap target on
 * its left edge. Binding a URL registers the row with the host's shared manager fragment. Tapping
 * the target asks the manager to play, and the manager hands its single player back through
 * setPlayer, which hides the target. reset detaches the player and brings the target back, and
 * detaching from the window unregisters the row.
 */
package com.welrinix.lib.media.audio.list

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.welrinix.lib.media.MediaId
import com.welrinix.lib.media.audio.AudioTimeBarWithControlView
import kotlin.math.roundToInt

class AudioPlayItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var audioUrl: String? = null

    private var playerView: PlayerControlView? = null

    private var timeBar: AudioTimeBarWithControlView? = null

    private var durationMs = 0

    private var overlayView: View? = null

    init {
        val exoUi = PlayerControlView(context, null, 0, attrs)
        // A timeout of 0 keeps the controls on screen instead of letting them hide on their own.
        exoUi.showTimeoutMs = 0
        playerView = exoUi

        var params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        params.leftToLeft = 0
        params.rightToRight = 0
        params.topToTop = 0
        params.bottomToBottom = 0
        addView(playerView!!, params)

        timeBar = findViewById(MediaId.exo_progress)

        // Square overlay on the left edge that starts playback while no player is attached
        params = LayoutParams(0, 0)
        params.topToTop = 0
        params.bottomToBottom = 0
        params.leftToLeft = 0
        // Width and height are both 0 with top and bottom pinned, so the height follows the row
        // and the ratio makes the width equal to it.
        params.dimensionRatio = "1"
        val contentView = View(context)
        contentView.setOnClickListener {
            AudioPlayListManagerFragment.play(this, audioUrl)
        }
        overlayView = contentView
        addView(contentView, params)
    }

    fun setPlayer(player: SimpleExoPlayer) {
        playerView!!.player = player
        overlayView?.visibility = View.GONE
    }

    private fun setDurationTime(duration: Int) {
        // Rounds to whole seconds before splitting, e.g. 125400 ms gives 125 s, shown as 02:05;
        // the label is set in a posted runnable after the current UI pass.
        val minute = String.format("%02d", (duration / 1000f).roundToInt() / 60)
        val second = String.format("%02d", (duration / 1000f).roundToInt() % 60)

        post {
            findViewById<TextView>(MediaId.exo_duration)?.let {
                it.text = "$minute:$second"
            }
        }
    }

    fun bindAudio(url: String, duration: Int) {
        // An empty URL leaves the row unbound and unregistered.
        if (TextUtils.isEmpty(url)) return
        audioUrl = url
        durationMs = duration
        timeBar?.setLocalBufferedPosition(100)
        setDurationTime(duration)

        // If this URL is the one playing, the manager attaches its player right away, which
        // restores a recycled row.
        AudioPlayListManagerFragment.register(this, url)
    }

    fun reset() {
        // Called by the manager before another row plays, on a player error and on unregister.
        playerView?.player = null
        overlayView?.visibility = View.VISIBLE
        setDurationTime(durationMs)
    }

    fun release() {
        audioUrl?.let {
            AudioPlayListManagerFragment.unregister(this, it)
        }
    }

    override fun onAttachedToWindow() {
        if (playerView!!.player == null && durationMs != 0) {
            setDurationTime(durationMs)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Unregistering also resets the row, so a detached row never keeps the shared player.
        release()
        super.onDetachedFromWindow()
    }
}
