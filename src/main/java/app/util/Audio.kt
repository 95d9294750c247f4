package app.util

import com.welrinix.lib.media.MediaUrls
import com.welrinix.lib.media.audio.AudioFileUtils
import com.welrinix.lib.media.audio.AudioManager
import java.io.File

/**
 * 音频工具
 */

fun pcmToWav(pcmPath: String, wavPath: String) {
    AudioFileUtils.pcmToWav(pcmPath, wavPath)
}

fun wavToMp3(wavPath: String, mp3Path: String) {
    AudioFileUtils.wavToMp3(wavPath, mp3Path)
}

fun playWithCallback(path: String, callback: ((status: Boolean) -> Unit)?) {
    // The callback receives true when playback starts; stop (also at the end), pause and error
    // report false. Volume and progress events are ignored.
    AudioManager.getInstance().play(path, object : AudioManager.PlaybackListener {
        override fun onVolume(volume: Int) {
        }

        override fun onStop(p: String) {
            callback?.invoke(false)
        }

        override fun onPause(p: String) {
            callback?.invoke(false)
        }

        override fun onPlayStart(p: String) {
            callback?.invoke(true)
        }

        override fun onError(e: Exception) {
            callback?.invoke(false)
        }

        override fun onProgress(p: String, curr: Int, total: Int) {
        }
    })
}

fun File.uploadFile(url: String) {
    MediaUrls.upload(this, url)
}
