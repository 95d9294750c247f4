/*
 * A press-and-hold record button. Touch events drive a RecordStatus state machine, and setStatus
 * applies each state's side effects (recorder start, finish or cancel, dialog, button text and
 * background) and notifies onStatusChangerListener. The AudioRecorder reports back through the
 * RecorderCallback methods: onStart starts the one-second timer that caps a recording at TIME_MAX
 * seconds, and onVolume drives the dialog icon. onSuccess converts the PCM file to WAV, then to a
 * numbered MP3, before moving to SUCCESS. Errors and too-short presses end in FAIL with
 * errorMessage set.
 */
package com.welrinix.student.ui.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.ext.viewmodel.touchInside
import app.util.audioUrl
import app.util.pcmToWav
import app.util.wavToMp3
import com.welrinix.lib.media.audio.AudioManager
import com.welrinix.lib.media.audio.AudioRecorder
import com.welrinix.student.R
import com.welrinix.student.ui.chat.widget.ChatRecordHintView.Companion.TIME_MAX
import com.welrinix.vanthinkstudent.utils.permission.PermissionChecker
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit

class ChatRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), AudioRecorder.RecorderCallback {

    /**
     * Fixed intermediate paths, overwritten by every recording; only the MP3 name changes.
     */
    private val pcmFilePath by lazy { audioUrl("chatAudio.pcm") }
    private val wavFilePath by lazy { audioUrl("chatAudio.wav") }
    private var recorder: AudioRecorder? = null
    private var recordHintDialog: ChatRecordDialog? = null
    //用于录音时修改录音视图状态
    private var volumeTimer: Disposable? = null
    //用于录音完成后，延时关闭录音视图
    private var dismissTimer: Disposable? = null
    private var status = RecordStatus.INIT
    private var startTime: Long = 0
    /**
     * Raised once per successful PCM-to-WAV conversion, so getResultPath names a new MP3 each
     * time.
     */
    private var fileIndex: Int = 0
    /**
     * Seconds counted by the timer, reset to 0 on START_RECORD.
     */
    var duration = 0
        private set
    var onStatusChangerListener: ((status: RecordStatus) -> Unit)? = null
    var errorMessage = ""
        private set

    init {
        // an empty click listener makes the view clickable
        setOnClickListener {}
    }

    private object NoopConsumer : Consumer<Long> {
        override fun accept(t: Long) {}
    }

    /**
     * Creates the dialog on first use and reuses it afterwards.
     */
    private val recordHint: ChatRecordDialog
        get() {
            if (recordHintDialog == null) {
                recordHintDialog = ChatRecordDialog(context)
            }
            return recordHintDialog!!
        }

    private fun startRecorder() {
        AudioManager.getInstance().stopPlay()
        if (recorder == null) {
            // Built once with this view as its callback and reused for later recordings.
            recorder = AudioRecorder(pcmFilePath, true, this)
        }
        recorder?.start()
    }

    private fun startVolumeTimer() {
        volumeTimer?.dispose()
        // Emits 1 through TIME_MAX, the first after 1 s and then once a second, on the main
        // thread. Completion after the 60th value ends the recording as CONFIRM.
        volumeTimer = Flowable.intervalRange(1L, TIME_MAX.toLong(), 1L, 1L, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext(Consumer<Long> { index ->
                duration = index.toInt()
                // From 50 on, the dialog counts down: 50 shows 10, 59 shows 1 and 60 shows 0.
                if (index >= TIME_MAX - 10) {
                    recordHint.updateRemainTime(TIME_MAX - index.toInt())
                }
            })
            .doOnComplete(io.reactivex.functions.Action {
                setStatus(RecordStatus.CONFIRM)
            })
            .subscribe(NoopConsumer)
    }

    private fun startDismissTimer() {
        cancelDismissTimer()
        // Keeps the dialog up for 2 s after a failure so the warning can be read, then closes it.
        dismissTimer = io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                recordHint.dismiss()
            })
    }

    private fun cancelVolumeTimer() {
        volumeTimer?.dispose()
    }

    private fun cancelDismissTimer() {
        dismissTimer?.dispose()
    }

    private fun cancelRecorder() {
        recorder?.cancel()
    }

    private fun finishRecorder() {
        recorder?.finish()
    }

    private fun setStatus(status: RecordStatus) {
        // Repeats are ignored, so a stream of ACTION_MOVE events inside the view does not redo the
        // update. The listener fires only on a real change.
        if (this.status != status) {
            this.status = status
            val view = recordHint
            when (status) {
                RecordStatus.START_RECORD -> {
                    view.show()
                    view.updateStatus("start")
                    duration = 0
                    startRecorder()

                    // A new press cancels a pending close left from an earlier failure, which
                    // would otherwise close the dialog just shown.
                    cancelDismissTimer()

                    text = "松开 结束"
                    setBackgroundResource(R.drawable.shape_chat_record_background_pressed)
                }
                RecordStatus.MOVE_START -> {
                    view.updateStatus("start")

                    text = "松开 结束"
                }
                RecordStatus.MOVE_CANCEL -> {
                    view.updateStatus("cancel")
                    text = "松开手指，取消发送"
                }
                RecordStatus.CONFIRM -> {
                    finishRecorder()
                    view.dismiss()

                    text = "按住 录音"
                    setBackgroundResource(R.drawable.shape_chat_record_background)
                }
                RecordStatus.CANCEL -> {
                    cancelRecorder()
                    view.dismiss()

                    text = "按住 录音"
                    setBackgroundResource(R.drawable.shape_chat_record_background)
                }
                // FAIL leaves the dialog open; startDismissTimer closes it later.
                RecordStatus.FAIL -> {
                    cancelRecorder()
                    startDismissTimer()

                    text = "按住 录音"
                    setBackgroundResource(R.drawable.shape_chat_record_background)
                }
                else -> {
                }
            }
            // INIT and SUCCESS fall into the empty branch and only notify the listener.
            onStatusChangerListener?.invoke(status)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inside = touchInside(event)
        // After FAIL, SUCCESS, CANCEL or CONFIRM, only a new ACTION_DOWN is handled; the rest of that
        // gesture gets the default handling.
        if ((status == RecordStatus.FAIL
                || status == RecordStatus.SUCCESS
                || status == RecordStatus.CANCEL
                || status == RecordStatus.CONFIRM)
            && event.action != MotionEvent.ACTION_DOWN
        ) {
            // E.g. when the timer has already reached CONFIRM while the finger is still down, the
            // later ACTION_UP is not handled a second time.
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without the permission the press ends at once as CANCEL, and startTime is left
                // unchanged.
                if (PermissionChecker.requestIfMissing(android.Manifest.permission.RECORD_AUDIO)) {
                    setStatus(RecordStatus.START_RECORD)
                    startTime = System.currentTimeMillis()
                } else {
                    setStatus(RecordStatus.CANCEL)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (inside) {
                    setStatus(RecordStatus.MOVE_START)
                } else {
                    setStatus(RecordStatus.MOVE_CANCEL)
                }
            }
            // ACTION_CANCEL is handled the same way as a release.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (inside) {
                    // Presses under one second fail. A release after 600 ms gives FAIL with the
                    // short-recording hint, and one after 1500 ms gives CONFIRM.
                    if (System.currentTimeMillis() - startTime < 1000) {
                        errorMessage = "录音时间太短"
                        recordHint.updateStatus("error")
                        setStatus(RecordStatus.FAIL)
                    } else {
                        setStatus(RecordStatus.CONFIRM)
                    }
                } else {
                    // Releasing outside the view discards the recording.
                    setStatus(RecordStatus.CANCEL)
                }
            }
            else -> {
            }
        }
        // Because the view is clickable, super returns true for ACTION_DOWN, so the gesture's move
        // and up events keep arriving here.
        return super.onTouchEvent(event)
    }

    override fun onVolume(volume: Float) {
        // Shifts and scales the recorder value, e.g. 40 becomes 0.5 and 90 becomes 1.0.
        recordHint.updateVolume((volume + 10) / 100)
    }

    override fun onStart() {
        // The timer starts when the recorder reports that it has started, not at touch-down.
        startVolumeTimer()
    }

    override fun onCancel() {
        cancelVolumeTimer()
    }

    override fun onSuccess(file: File) {
        try {
            cancelVolumeTimer()
            pcmToWav(file.absolutePath, wavFilePath)
            // Raised before the MP3 conversion, so a failed conversion still uses up an index.
            fileIndex++
            wavToMp3(wavFilePath, getResultPath())
            setStatus(RecordStatus.SUCCESS)
        } catch (e: Exception) {
            errorMessage = e.message ?: ""
            setStatus(RecordStatus.FAIL)
        }
    }

    override fun onError(e: Throwable) {
        cancelVolumeTimer()
        errorMessage = e.message ?: ""
        setStatus(RecordStatus.FAIL)
    }

    override fun onDetachedFromWindow() {
        cancelVolumeTimer()
        cancelDismissTimer()
        recordHintDialog?.dismiss()
        // Both timers are disposed and the recorder released here, so neither timer fires after
        // detach.
        recorder?.release()
        super.onDetachedFromWindow()
    }

    /**
     * INIT holds only before the first press. START_RECORD, MOVE_START and MOVE_CANCEL hold while
     * the finger is down. CANCEL, CONFIRM, SUCCESS and FAIL end a recording, after which
     * onTouchEvent waits for a new ACTION_DOWN.
     */
    enum class RecordStatus {
        INIT,
        START_RECORD,
        MOVE_START,
        MOVE_CANCEL,
        CANCEL,
        CONFIRM,
        SUCCESS,
        FAIL
    }

    /**
     * Reflects the current fileIndex, so it names the newest MP3 only once SUCCESS has been
     * reached.
     */
    fun getResultPath(): String = audioUrl("chatAudio${fileIndex}.mp3")
}
