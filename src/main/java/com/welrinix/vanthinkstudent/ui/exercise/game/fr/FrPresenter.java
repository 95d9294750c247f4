/*
 * Runs one read-aloud exercise, from recording the student's voice to uploading it for scoring.
 * Local exercises record an AMR file with the volume recorder. Others stream to a speech
 * recognizer, whose PCM capture becomes a WAV file and then an MP3 when the answer is committed.
 * The usual sequence is handleRetry(true), then an optional one-time hint, then the network check,
 * the permission request and startRecording. Recording ends through stopRecording, a recognizer
 * callback or the time limit, and then onNextClick. subscribe must run first because it builds
 * every file path, and the server's result is written back into the shared exercise bean before it
 * is shown and the recording is played.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import android.Manifest;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.base.PermissionCallback;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FrExerciseBean;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.library.manager.SpeechRecognitionHelper;
import com.welrinix.vanthinkstudent.library.manager.VolumeRecorder;
import com.welrinix.vanthinkstudent.repository.VoiceRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.utils.FileUtils;
import app.util.AudioKt;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;
import com.welrinix.lib.core.widget.TimeView;

import java.io.File;
import java.util.HashMap;

public class FrPresenter extends BaseExercisePresenter<FrExerciseBean> implements FrComponent,
        TimeView.OnTimeChangeListener, PermissionCallback {

    private FrView view;

    /**
     * Set by FrPresenterMembersInjector after construction and used only by submitAnswer, so it
     * must be injected before commit runs.
     */
    VoiceRepository voiceVerifier;

    /**
     * Injected the same way; handleRetry reads and clears the one-time "fr_need__hint" flag here.
     */
    SharedPreferences prefs;


    public FrPresenter(@NonNull FrView view) {
        super(view);
        this.view = view;
    }

    /**
     * Static, so it is shared by every FrPresenter. Once onError sees code -3 it is set, and every
     * later non-local recording uses that engine instead of the bean's asrTool.
     */
    private static String sAsrEngineOverride = null;
    /**
     * True when the last recognizer error had code -3; the next result or error callback then
     * posts a caught-exception report.
     */
    private boolean asrError = false;
    private String recordAmrPath;
    private String recordWavPath;
    private String recordMp3Path;
    private String playPath;
    /**
     * Cleared to "" by each startRecording and filled only by onResult; commit refuses a non-local
     * upload while it is empty.
     */
    private String recognizedText;

    /**
     * True from startRecording until stopRecording; release and onViewDisappear use it to stop a
     * recording that is still running.
     */
    private boolean recording = false;
    private boolean firstPlay = true;
    /**
     * Set first in release so recognizer callbacks that arrive after teardown return without
     * touching the view.
     */
    private boolean destroyed = false;


    /**
     * Chooses the recording path everywhere: local uses the volume recorder and skips speech
     * recognition and MP3 conversion.
     */
    private boolean isLocalExercise() {
        return provideExerciseBean().isLocal();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The paths are built here, so recording, playback or commit before subscribe would work
        // with null paths.
        recordAmrPath = FileUtils.getAudioDir() + "/Record.amr";
        recordWavPath = FileUtils.getRecordPath(provideIndex());
        recordMp3Path = FileUtils.getAudioDir() + "/Record.mp3";
        // Local exercises play back the AMR recording; others play the WAV converted from the
        // recognizer's PCM.
        playPath = isLocalExercise() ? recordAmrPath : recordWavPath;

        // Sentence and playback stay disabled until a recording finishes and updateButtons(false)
        // turns them back on.
        view.setSentenceEnabled(false);
        view.setPlayEnabled(false);
        view.showExercise(provideExerciseBean());
    }

    /**
     * One flag drives four controls. While recording, play, next and sentence are off and the
     * button shows END; otherwise they are on and it shows START.
     */
    private void updateButtons(boolean isRecording) {
        view.setPlayEnabled(!isRecording);
        view.setNextEnabled(!isRecording);
        view.setSentenceEnabled(!isRecording);
        view.setRecordStatus(isRecording ? StatusFloatingActionButton.RecordStatus.END : StatusFloatingActionButton.RecordStatus.START);
    }


    /**
     * Uses request code 2; the result comes back through onPermissionsGranted, which starts
     * recording, or onPermissionsDenied, which only shows a toast.
     */
    private void requestRecordPermissions() {
        view.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2, this);
    }


    /**
     * destroyed is set before stopping or cancelling, so recognizer callbacks triggered by that
     * teardown are ignored.
     */
    public void release() {
        destroyed = true;
        unSubscribe();
        if (recording) {
            stopRecording(isLocalExercise());
        }
        SpeechRecognitionHelper.cancel();
    }

    /**
     * Clearing recognizedText first keeps an earlier attempt's text from being submitted with a
     * new recording. The engine is the static override when it is non-empty, else the bean's
     * asrTool.
     */
    private void startRecording(boolean isLocalExercise) {
        recognizedText = "";
        if (isLocalExercise) {
            VolumeRecorder.getInstance().start(recordAmrPath, volumeCallback, true);
        } else {
            SpeechRecognitionHelper
                    .start(TextUtils.isEmpty(sAsrEngineOverride) ?
                                    provideExerciseBean().asrTool : sAsrEngineOverride,
                            recognizerCallback);
        }
        view.showRecording();
        updateButtons(true);
        recording = true;
    }

    /**
     * A local stop finishes at once: buttons are restored and onNextClick runs. A remote stop only
     * shows LOADING and stops the recognizer; onResult or onError later restores the buttons. The
     * recording flag is cleared on both paths.
     */
    private void stopRecording(boolean isLocalExercise) {
        if (isLocalExercise) {
            VolumeRecorder.getInstance().stop();
            updateButtons(false);
            onNextClick();
        } else {
            view.setRecordStatus(StatusFloatingActionButton.RecordStatus.LOADING);
            SpeechRecognitionHelper.stop();
        }
        view.resetRecording();

        recording = false;
    }


    private void submitAnswer(@NonNull String voicePath, @NonNull String answerText, @NonNull String aliAnswerText,
                              @NonNull String originSent, @NonNull String asrTool) {
        // The dialog is dismissed in doFinally, so it closes on success and on error alike.
        view.showProgressDialog("正在比对...");
        voiceVerifier.uploadVoice(new File(voicePath), answerText, aliAnswerText, originSent, asrTool, provideExerciseBean().provideCheckRecord())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        view.dismissProgress();
                    }
                })
                .subscribe(new BaseErrorObserver<VoiceVerificationBean>(view) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering the subscription with the presenter ties the upload to the
                        // presenter's unSubscribe.
                        FrPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(VoiceVerificationBean string) {
                        // Appends this score and a comma to the check record; for example, two
                        // uploads scoring 3 and then 2 leave the record ending in "3,2,".
                        provideExerciseBean().mCheckRecord.append(String.valueOf(string.getStar)).append(",");
                        provideExerciseBean().mine = string.audioUrl;
                        // From here isCommited returns true, so onViewDisappear no longer stops a
                        // recording.
                        provideExerciseBean().mIsCommit = true;
                        provideExerciseBean().isMobile = string.isMobile;
                        provideExerciseBean().recSentence = string.recSentence;
                        provideExerciseBean().getStar = string.getStar;
                        provideExerciseBean().totalStar = string.totalStar;
                        provideExerciseBean().asrTool = string.asrTool;
                        view.showResult(string);
                        // Plays playPath, which for non-local exercises is the WAV rather than the
                        // uploaded MP3.
                        playRecording();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload only shows a toast; mIsCommit stays false so the answer
                        // can be submitted again.
                        view.showToast(e.getMessage());
                    }
                });
    }

    public void playRecording() {
        view.showToast("播放录音");
        playAudio(playPath);
    }

    public void playExerciseAudio() {
        // Plays the exercise's reference audio, highlighting the sentence while it plays.
        AudioPlayer.getInstance()
                .play(provideExerciseBean().audio, new PlayerListenerAdapter() {
                    // Completion and error both call restoreTextColor, so the play UI resets either
                    // way.
                    @Override
                    public void onCompletion(String url) {
                        view.restoreTextColor();
                    }

                    @Override
                    public void onError(String error) {
                        view.restoreTextColor();
                    }

                    @Override
                    public void onStart(String url) {
                        view.highlightSentence();
                    }
                });
    }

    public void restart() {
        // Clearing the flag makes handleRetry skip the no-network dialog and go straight to the
        // permission request, unless the one-time hint is shown first.
        StuApplication.privacyAgreed = false;
        handleRetry(true);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().mIsCommit;
    }

    @Override
    public boolean isNeedFirstPlay() {
        return firstPlay;
    }

    @Override
    public void commit() {
        // Starts with playPath. For non-local exercises a successful conversion swaps in the MP3.
        // If conversion throws, the error is reported and the WAV at recordWavPath is uploaded
        // instead.
        String audioPath = playPath;

        if (!isLocalExercise()) {
            // A non-local recording with no recognized text is never uploaded.
            if (TextUtils.isEmpty(recognizedText)) {
                view.showToast("没有声音，试试大声读出来。");
                return;
            }
            try {
                app.util.AudioKt.wavToMp3(recordWavPath, recordMp3Path);
                audioPath = recordMp3Path;
            } catch (Exception e) {
                BuglyLog.e("FrPresenter", e.getMessage());
                CrashReport.postCatchedException(new Throwable("wav to map3 fail :" + e.getMessage()));
                view.showToast(e.getMessage());
            }
        }
        // Local exercises upload the AMR with an empty recognized text, because only onResult sets
        // it.
        submitAnswer(audioPath, provideExerciseBean().sentence, recognizedText, provideExerciseBean().originSentence, provideExerciseBean().asrTool);
    }

    @Override
    public void onNextClick() {
        // Exercise or playback audio is stopped before the base class moves on.
        stopAudio();
        super.onNextClick();
    }

    @Override
    public void onViewAppear() {
        super.onViewAppear();
        // After the first appearance isNeedFirstPlay returns false.
        firstPlay = false;
    }

    @Override
    public void onViewDisappear() {
        super.onViewDisappear();
        // Leaving the page mid-recording stops it unless already committed; for a local exercise
        // that stop also calls onNextClick.
        if (!isCommited() && recording) {
            stopRecording(isLocalExercise());
        }
    }

    /**
     * false stops the current recording. true resets the answer and result view and then starts
     * the pre-recording checks.
     */
    public void handleRetry(boolean isRecording) {
        if (!isRecording) {
            //停止录音
            stopRecording(isLocalExercise());
            return;
        }
        //重置answer和各种view的状态，停止音频，录音前的检测
        provideExerciseBean().mIsCommit = false;
        provideExerciseBean().mine = "";
        view.hideResult();
        stopAudio();
        // The key defaults to true, so the first call only shows the question info and stores
        // false. Recording starts on a later call.
        if (prefs.getBoolean("fr_need__hint", true)) {
            view.showQuestionInfo();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("fr_need__hint", false);
            editor.apply();
        } else {
            // The no-network dialog appears only when offline and privacyAgreed is set; otherwise
            // permissions are requested.
            if (!view.isNetworkConnected() && StuApplication.privacyAgreed) {
                view.showNoWifiDialog();
            } else {
                requestRecordPermissions();
            }
        }
    }

    @Override
    public void onTimeChanged(long time) {
        // Compared against the bean's asrTime in the units the TimeView reports; reaching the
        // limit stops recording as if the student had stopped it.
        if (time >= provideExerciseBean().asrTime) {
            view.showToast("超过限时");
            handleRetry(false);
        }
    }

    private final VolumeRecorder.EmptyRecorderListener volumeCallback = new VolumeRecorder.EmptyRecorderListener() {

        @Override
        public void onError(String msg) {
            // A recorder error stops like a manual stop, which for a local exercise also moves to
            // the next step.
            stopRecording(isLocalExercise());
            view.showToast(msg);
        }

        @Override
        public void onVolume(float volume) {
            // Recorder volume is divided by 100, so 50 becomes 0.5, while the recognizer's volume
            // is passed through unchanged.
            view.updateVolume(volume / 100);
        }
    };

    private final SpeechRecognitionHelper.RecognitionCallback recognizerCallback = new SpeechRecognitionHelper.RecognitionCallback() {
        @Override
        public void onReady() {

        }

        @Override
        public void onVolume(final float volume) {
            view.updateVolume(volume);
        }

        @Override
        public void onResult(String str) {
            if (destroyed) {
                return;
            }
            // Reports that a final result still arrived after an earlier -3 error.
            if (asrError) {
                CrashReport.postCatchedException(new Throwable("baidu -3 fr 错误最终结果回调 正确"));
            }
            recognizedText = str;
            // Writes the WAV that is both the non-local playPath and the input of the MP3
            // conversion in commit.
            AudioKt.pcmToWav(SpeechRecognitionHelper.getRecordPath(), recordWavPath);

            // Buttons are restored here because stopRecording's remote path left the button in
            // LOADING.
            updateButtons(false);
            onNextClick();
        }

        @Override
        public void onError(final int error, final int subError, String errorMessage) {
            if (destroyed) {
                return;
            }
            if (asrError) {
                // Reports a further error that follows an earlier -3 error.
                CrashReport.postCatchedException(new Throwable("baidu -3 fr 错误最终结果回调 record error : " + " code: " + error + " subCode: " + subError + " msg: " + errorMessage));
            }
            // Reflects only this error: any other code clears the flag, while -3 also sets the
            // engine override for later recordings.
            asrError = (error == -3);
            if (asrError) {
                sAsrEngineOverride = "xunfei";
            }
            view.showToast(errorMessage);

            // stopRecording sets LOADING and stops the recognizer; updateButtons(false) below then
            // returns the button to START.
            stopRecording(isLocalExercise());

            // The PCM captured before the error is still converted, so whatever was recorded can
            // be played.
            AudioKt.pcmToWav(SpeechRecognitionHelper.getRecordPath(), recordWavPath);
            updateButtons(false);
        }
    };

    @Override
    public void playAudio() {
        playExerciseAudio();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        startRecording(isLocalExercise());
    }

    @Override
    public void onPermissionsDenied(HashMap<String, String> deniedPermissions, int requestCode) {
        // The toast lists the denied map's values separated by spaces, followed by a line asking
        // for them to be enabled in settings.
        StringBuilder sb = new StringBuilder();
        sb.append("没有下列权限:");
        for (String s : deniedPermissions.values()) {
            sb.append(s).append(" ");
        }
        sb.append("\n请在手机设置中开启权限");
        view.showToast(sb.toString());
    }
}
