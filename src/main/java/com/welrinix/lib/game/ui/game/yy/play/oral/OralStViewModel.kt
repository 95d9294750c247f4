package com.welrinix.lib.game.ui.game.yy.play.oral

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.network.VTResult
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.JsonArray
import com.welrinix.lib.core.oss.uploadSuspend
import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel
import com.welrinix.lib.game.repository.HomeworkRepository
import com.welrinix.lib.game.ui.game.yy.play.YYPlayViewModel
import com.welrinix.lib.game.widget.RecordView
import com.welrinix.lib.media.audio.AudioFileUtils
import com.welrinix.lib.media.audio.AudioManager
import io.reactivex.Observable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * View model of the scored oral screen (OralStFragment). It listens to the screen's RecordView:
 * an attempt's engine result (resultJson) is kept when the recording ends, the recording is then
 * uploaded and checked (checkAudio), and once checked the result is ready for ResultObserver, the
 * upload is the exercise's answer and the exercise is committed; next (close) ends it.
 */
class OralStViewModel : YYPlayViewModel(), RecordView.RecordListener,
    RecordView.CommitAudioProvider<VoiceVerificationBean> {

    companion object {
        private val speeds = arrayOf(0.8f, 1.0f, 1.2f)
    }

    private var speedIndex = 1

    private val speedText = ObservableField<String>("x${speeds[speedIndex]}")

    @JvmField
    val resultLiveData = MutableLiveData<VTResult<String>>()

    /**
     * True once resultJson holds a scored attempt; ResultObserver then shows it.
     */
    @JvmField
    val resultReady = MutableLiveData<Boolean>()

    /**
     * ShengTong's JSON of the last attempt: result.overall and result.words[].scores.overall.
     */
    var resultJson: String? = null

    val recording = MutableLiveData<Boolean>()

    val speaking = MutableLiveData<Boolean>()

    /**
     * The voice button follows the playback state that BaseGameViewModel keeps.
     */
    @JvmField
    val voiceState: MutableLiveData<Boolean> = getResultLiveData()

    @JvmField
    var timeoutSeconds = 0

    @JvmField
    var images: JsonArray? = null

    @JvmField
    var imageIndex = 0

    @JvmField
    var starCount = 0

    /**
     * Set once the feedback has played in this round.
     */
    @JvmField
    var audioPlayed = false

    /**
     * True while the screen is hidden, when no feedback plays.
     */
    @JvmField
    val stopped = ObservableBoolean()

    var stars = 0

    /**
     * The per-word scores and the overall score of an attempt go to the oral model's phonics and
     * score, which the report sends.
     */
    var itemsJson: String? = null
        set(value) {
            field = value
            exerciseBean.oral.phonics = value
        }

    var overall = 0
        set(value) {
            field = value
            exerciseBean.oral.score = value
        }

    private var recordUrl: String? = null

    /**
     * A round starts without a result and with the feedback not yet played.
     */
    fun startRound() {
        resultJson = null
        audioPlayed = false
        resultReady.value = false
    }

    /**
     * Plays the last uploaded recording back.
     */
    fun playFeedback() {
        val url = recordUrl ?: return
        audioPlayed = true
        playAudio(url)
    }

    override fun onStatusChanged(status: Int, config: RecordView.RecordConfig) {
        recording.value = status == 1
        if (status == 1) {
            AudioManager.getInstance().stop()
            exerciseBean.oral.startTime = RecordView.recordStartTime
        } else if (status == 5) {
            resultJson = RecordView.recognizedText
            exerciseBean.oral.resultTime = RecordView.lastResultTime
        }
    }

    override fun onThresholdReached(status: Int, config: RecordView.RecordConfig) {
        showToast(if (status < config.minDuration) "录音时长必须大于 ${config.minDuration}s" else "录音时长不得超过 ${config.maxDuration}s")
    }

    override fun canStart() = true

    override fun onError(status: Int, error: Int, msg: String?) {
        showToast(msg)
    }

    override fun onStart() {
        showDefaultProgress()
    }

    /**
     * Uploads the recording and has checkAudio compare the sentence with the words the engine heard
     * in it (scored above 0).
     */
    override fun createRequest(config: RecordView.RecordConfig): Observable<VoiceVerificationBean> {
        val oral = exerciseBean.oral
        oral.aliStartTime = System.currentTimeMillis()
        val heard = ObjectMapper().readTree(resultJson ?: "{}").path("result").path("words")
            .filter { it.path("scores").path("overall").asInt() > 0 }.joinToString(" ") { it.path("word").asText() }
        return HomeworkRepository.getInstance().verifyVoice(config.filePath, oral.id.toString(), oral.sentence,
            heard, oral.originSentence ?: oral.sentence, "shengtong", oral.checkRecord.toString())
    }

    override fun onSuccess(result: VoiceVerificationBean) {
        hideProgress()
        val oral = exerciseBean.oral
        oral.aliResultTime = System.currentTimeMillis()
        oral.recSentence = result.recSentence
        recordUrl = result.audioUrl
        resultReady.value = true
        oral.appendCheckRecord("$starCount,")
        oral.setMine(result.audioUrl)
        oral.changeStateCommit()
    }

    override fun onFailure(throwable: Throwable) {
        hideProgress()
        showToast(throwable.message)
    }

    override fun onVisible() {
        super.onVisible()
        stopped.set(false)
    }

    override fun onInvisible() {
        super.onInvisible()
        stopped.set(true)
    }


    fun uploadOral(
        model: YYOralModel,
        config: RecordView.RecordConfig,
        stScore: Int,
        context: Context
    ) {
        resultLiveData.value = VTResult.loading()
        //文件存储
        scope().launch {
            // The upload reads filePath, so the conversion has to finish first.
            AudioFileUtils.convert(config.audioPath, config.filePath)
            try {
                // The start and result times cover only the upload, not the audio conversion
                // before it.
                model.aliStartTime = System.currentTimeMillis()
                // The timeout uses stScore as seconds: 30 gives a 30,000 ms limit on the upload
                // alone.
                val url = withTimeout(stScore * 1000L) {
                    uploadSuspend(config.filePath, null, "spoken", null, null)
                }
                model.aliResultTime = System.currentTimeMillis()
                model.uploadUrl = url
                recordUrl = url
                resultLiveData.value = VTResult.success(url)

            } catch (e: TimeoutCancellationException) {
                resultLiveData.value = VTResult.error(e)
            } catch (e: Exception) {
                resultLiveData.value = VTResult.error(e)
                // Connectivity is checked only after a failure, to add an offline hint to the
                // error text.
                if (!isNetworkAvailable(context)) {
                    showMessage("似乎已断开与互联网的连接。\n${e.message}")
                } else {
                    showMessage(e.message)
                }
            }

        }
    }


    fun isNetworkAvailable(context: Context): Boolean {
        // If the connectivity service is missing, the device counts as offline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager ?: return false

        // API 23 and up check the active network for internet capability; null capabilities mean
        // offline.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!.isConnected
        }
    }
}
