/*
 * Keeps one ExoPlayer shared by every audio row on a screen, inside a headless fragment that
 * findOrCreateManager adds to the host on first use. Rows reach it only through the companion
 * functions. The fragment remembers one row per URL and the URL last played, so play can reset
 * every row before attaching the player to the tapped one. registerView uses the same record to
 * reattach the player to a recycled row. The player is built lazily, paused in onPause and
 * released with the fragment's view.
 */
package com.welrinix.lib.media.audio.list

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.welrinix.lib.media.MediaUrls as MediaServer

class AudioPlayListManagerFragment : Fragment() {

    /**
     * Null until first needed and again after releasePlayer; read it through getOrCreatePlayer.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Empty until the first play; registerView never matches it then, because it skips empty URLs.
     */
    private var currentUrl = ""

    /**
     * One row per URL; a later registration for the same URL replaces the earlier row.
     */
    private val audioViews = hashMapOf<String, AudioPlayItemView>()

    private fun getOrCreatePlayer(): SimpleExoPlayer {
        if (player == null) {
            player = SimpleExoPlayer.Builder(MediaServer.getContext()).build()
            player?.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // Pause and rewind once the audio has played to the end
                    if (playbackState == Player.STATE_ENDED) {
                        player?.setPlayWhenReady(false)
                        player?.seekTo(0)
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    // Only the row bound to the URL of the last play is reset.
                    audioViews[currentUrl]?.reset()
                    Toast.makeText(context, "播放错误:${error.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }
        return player!!
    }

    private fun releasePlayer() {
        player?.let {
            it.setPlayWhenReady(false)
            it.stop()
            it.release()
        }
        // Cleared so the next getOrCreatePlayer builds a fresh instance.
        player = null
    }

    private fun buildMediaSource(url: String): MediaSource {
        // The raw URL is mapped through getPlayUrl before parsing, and the null transfer listener
        // means no bandwidth reporting.
        val uri = Uri.parse(MediaServer.getPlayUrl(url))
        val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(MediaServer.getContext(),
                Util.getUserAgent(MediaServer.getContext(), MediaServer.getContext().applicationInfo.name),
                null)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        player?.setPlayWhenReady(false)
        super.onPause()
    }

    fun registerView(url: String, view: AudioPlayItemView) {
        if (audioViews[url] == null || audioViews[url] != view) {
            audioViews[url] = view
        }
        // A row that comes back into view for the playing URL gets the player again, so its
        // controls show the ongoing playback.
        if (url.isNotEmpty() && url == currentUrl) {
            view.setPlayer(getOrCreatePlayer())
        }
    }

    fun unregisterView(url: String, view: AudioPlayItemView) {
        // The row is reset even when the map already points to another row. The entry is removed
        // only if it still points to this row, so a recycled view cannot drop the entry of its new
        // owner.
        view.reset()
        if (audioViews[url] == view) audioViews.remove(url)
    }

    fun play(url: String?, view: AudioPlayItemView) {
        if (url == null || url.isEmpty()) return
        // Every registered row drops the player and shows its play target before the new source is
        // prepared.
        audioViews.forEach {
            it.value.reset()
        }

        if (audioViews[url] == null || audioViews[url] != view) {
            audioViews[url] = view
        }

        // Each call returns the same player once it is built. Stopping before prepare discards the
        // previous source, and the view gets the player before playback starts.
        getOrCreatePlayer().setPlayWhenReady(false)
        getOrCreatePlayer().stop()
        getOrCreatePlayer().prepare(buildMediaSource(url))
        view.setPlayer(getOrCreatePlayer())
        getOrCreatePlayer().setPlayWhenReady(true)

        currentUrl = url
    }

    companion object {
        fun register(audioView: AudioPlayItemView, url: String) {
            findOrCreateManager(audioView.context)?.registerView(url, audioView)
        }

        fun unregister(audioView: AudioPlayItemView, url: String) {
            findOrCreateManager(audioView.context)?.unregisterView(url, audioView)
        }

        fun play(audioView: AudioPlayItemView, url: String?) {
            findOrCreateManager(audioView.context)?.play(url, audioView)
        }

        // Looks up the headless manager fragment of the view's host, adding it when missing
        private fun findOrCreateManager(context: Context): AudioPlayListManagerFragment? {
            val host: Any = context
            // A FragmentActivity context supplies its support fragment manager; a context that
            // matches no branch returns null, and the companion call then does nothing.
            val fm: FragmentManager = when (host) {
                is Fragment -> host.childFragmentManager
                is FragmentActivity -> host.supportFragmentManager
                else -> null
            } ?: return null
            val tag = "tag_audio_play_list_manager_fragment"
            var result = fm.findFragmentByTag(tag)
            if (result == null) {
                result = AudioPlayListManagerFragment()
                // Committed at once so that a lookup right after, such as the next row
                // registering, finds this fragment instead of adding a second one.
                fm.beginTransaction().add(result, tag).commitNowAllowingStateLoss()
            }
            return result as AudioPlayListManagerFragment
        }
    }
}
