package app.speech

import base.kit.speech.record.RecordManager

import java.io.File

/**
 * What the recording views share about speech recognition: the callback they listen with, the
 * file the recording goes to, and the pause state of the recogniser while audio plays.
 */
object SpeechFacade {

    abstract class RecognitionCallback {
        open fun onReady() {}
        open fun onError(errorCode: Int, subCode: Int, errorMessage: String?) {}
        open fun onVolume(volume: Float) {}
        open fun onResult(recognizedText: String?) {}
        open fun onResultAndPath(recognizedText: String?, path: String?) {}
    }

    @JvmStatic
    var paused = false
        private set

    @JvmStatic
    fun getRecordPath(): String {
        val dir = SpeechSdk.config.getStoragePath().ifEmpty { SpeechSdk.context?.cacheDir?.path ?: "" }
        return File(dir, "speech_record.wav").path
    }

    @JvmStatic
    fun pauseXunfei() {
        paused = true
        RecordManager.cancelRecord()
    }

    /**
     * Stops listening: a recording in progress ends and is scored.
     */
    @JvmStatic
    fun resumeXunfei() {
        paused = false
        RecordManager.stopRecord()
    }

    @JvmStatic
    fun cancelRecognition() {
        // The recognisers of this build are the stand-ins in stubs/; only a recording can be running.
        RecordManager.cancelRecord()
        paused = false
    }
}
