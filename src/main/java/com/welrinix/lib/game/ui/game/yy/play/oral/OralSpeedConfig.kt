/*
 * Holds the oral screen's playback speed and the check of a recorded answer. nextSpeed cycles
 * through three preset speeds and keeps speedText in step. checkAudio sets resultLiveData to
 * loading, then in a coroutine converts the recording, uploads it, and stores the URL on the
 * model. It then publishes the repository's verification result, showing its message when that
 * result is an error.
 */
package com.welrinix.lib.game.ui.game.yy.play.oral

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.network.VTResult
import com.welrinix.lib.core.oss.upload
import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.yy.common.YYCommonRepository
import com.welrinix.lib.game.ui.game.yy.play.YYPlayViewModel
import com.welrinix.lib.game.widget.RecordView
import com.welrinix.lib.media.audio.AudioFileUtils
import kotlinx.coroutines.launch

class OralSpeedConfig : YYPlayViewModel() {

    companion object {

        private val speeds = arrayOf(0.8f, 1.0f, 1.2f)

        fun getSpeeds(): Array<Float> {
            return speeds
        }

    }

    /**
     * Starts at 1, the 1.0 entry; only nextSpeed changes it.
     */
    var speedIndex = 1
        private set

    /**
     * Starts as "x1.0".
     */
    val speedText = ObservableField<String>("x${speeds[speedIndex]}")

    @JvmField
    val resultLiveData = MutableLiveData<VTResult<VoiceVerificationBean>>()

    fun nextSpeed() {
        // Wraps from the last entry back to 0, so the speeds go 1.0, 1.2, 0.8, 1.0.
        speedIndex = if (speedIndex == speeds.size - 1) 0 else speedIndex + 1
        speedText.set("x${speeds[speedIndex]}")
    }

    fun checkAudio(
        model: YYOralModel,
        config: RecordView.RecordConfig,
        gameId: String,
        originSentence: String,
        recSentence: String,
        asrTool: String,
        checkRecord: String
    ) {
        // Set before the launch, so observers see loading at once.
        resultLiveData.value = VTResult.loading()
        //文件存储
        scope().launch {
            // The conversion must produce filePath before the upload reads it.
            AudioFileUtils.convert(config.audioPath, config.filePath)
            try {
                val url = upload(config.filePath, null, "spoken", null, null)
                model.uploadUrl = url
                resultLiveData.value =
                    YYCommonRepository.verifyVoice(
                        url,
                        gameId,
                        originSentence,
                        recSentence,
                        asrTool,
                        checkRecord
                    )
                if (resultLiveData.value!!.isError()) {
                    showMessage(resultLiveData.value!!.message)
                }

            } catch (e: Exception) {
                // A failed upload or verification becomes an error result here, with no message
                // shown.
                resultLiveData.value = VTResult.error(e)
            }

        }
    }
}
