/*
 * Runs a read-aloud exercise by recording the student, then uploading the recording with the
 * recognized text to VoiceRepository and showing the scored result. Local exercises record an AMR
 * file with VolumeRecorder; all others go through SpeechRecognitionHelper. startRecording runs
 * only from onPermissionsGranted, which the permission request in prepareRecording(true) leads to.
 * A recording ends through stopRecording, the speech or recorder callbacks, or the time limit in
 * onTimeChanged. subscribe sets the file paths, so it must run before any recording or commit, and
 * resultText, recording and hasError link the speech callbacks to commit and to the controls.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import android.Manifest;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.base.PermissionCallback;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.OrExerciseBean;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.library.manager.SpeechRecognitionHelper;
import com.welrinix.vanthinkstudent.library.manager.VolumeRecorder;
import com.welrinix.vanthinkstudent.repository.VoiceRepository;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.utils.FileUtils;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;
import com.welrinix.lib.core.widget.TimeView;

import app.util.AudioKt;

import java.io.File;
import java.util.HashMap;

/**
 * 朗读 presenter
 */

public class OrPresenterImpl extends BaseExercisePresenter<OrExerciseBean> implements OrPresenter,
        TimeView.OnTimeChangeListener, PermissionCallback {

    /**
     * Package-visible so OrPresenter_MembersInjector can set it; the upload in verifyRecording
     * goes through it.
     */
    VoiceRepository voiceVerifier;
    /**
     * Holds the lr_need_hint flag that prepareRecording reads and clears; set by
     * OrPresenter_MembersInjector.
     */
    SharedPreferences preferences;

    private OrView view;

    // speech engine chosen after a recognition failure; empty means the exercise's own
    private static String asrTool;

    /**
     * A fixed file under the audio directory that commit fills by converting the WAV at indexPath.
     */
    private String mp3Path;
    private String amrPath;
    /**
     * The file that is played back and uploaded by default: amrPath for local exercises, indexPath
     * otherwise.
     */
    private String answerPath;
    /**
     * The WAV path for this exercise; the speech callbacks convert the recognizer's PCM into it.
     */
    private String indexPath;
    /**
     * Text from the last speech result. It is cleared at each startRecording, so it is empty when
     * no result arrived or the result itself was empty.
     */
    private String resultText;

    public OrPresenterImpl(@NonNull OrView view) {
        super(view);
        this.view = view;
    }

    private void requestPermissions() {
        view.requestPermissions(new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2, this);
    }

    @Override
    public boolean isNeedFirstPlay() {
        return false;
    }

    private boolean isLocalExercise() {
        return provideExerciseBean().isLocal();
    }

    @Override
    public void commit() {
        // Local exercises submit the recording at answerPath (amrPath). Others submit mp3Path, but
        // if AudioKt.wavToMp3 throws, submitDirectory keeps answerPath (indexPath) and that file is uploaded
        // instead.
        String submitDirectory = answerPath;
        if (!isLocalExercise()) {
            // Only non-local exercises need recognized text; when it is empty nothing is uploaded.
            if (TextUtils.isEmpty(resultText)) {
                view.showToast("没有声音，试试大声读出来。");
                return;
            }
            try {
                AudioKt.wavToMp3(indexPath, mp3Path);
                submitDirectory = mp3Path;
            } catch (Exception e) {
                BuglyLog.e("LrPresenter", e.getMessage());
                CrashReport.postCatchedException(new Throwable("wav to map3 fail :" + e.getMessage()));
                view.showToast(e.getMessage());
            }
        }
        verifyRecording(submitDirectory, provideExerciseBean().sentence, resultText
                , provideExerciseBean().originSentence, provideExerciseBean().asrTool);
    }

    public void playExerciseAudio() {
        // With no audio URL nothing plays and the English text keeps its normal colour.
        if (TextUtils.isEmpty(provideExerciseBean().audio)) {
            return;
        }
        // The English text stays highlighted while audio plays and is restored on both error and
        // completion.
        AudioPlayer.getInstance().play(provideExerciseBean().audio, new PlayerListenerAdapter() {

            @Override
            public void onStart(String path) {
                view.highlightEnglish();
            }

            @Override
            public void onError(String tip) {
                view.restoreEnglishColor();
            }

            @Override
            public void onCompletion(String msg) {
                view.restoreEnglishColor();
            }
        });
    }

    public void playRecordedAudio() {
        view.showToast("播放录音");
        playAudio(answerPath);
    }

    public void retry() {
        // With privacyAgreed false, prepareRecording skips its no-network dialog and goes to the
        // permission request, unless the first-time hint is still pending.
        StuApplication.privacyAgreed = false;
        prepareRecording(true);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().mIsCommit;
    }

    @Override
    public void subscribe() {
        super.subscribe();

        // The amr and mp3 files have fixed names under the audio directory; only indexPath changes
        // with the exercise index.
        amrPath = FileUtils.getAudioDir() + "/Record.amr";
        indexPath = FileUtils.getRecordPath(provideIndex());
        mp3Path = FileUtils.getAudioDir() + "/Record.mp3";
        answerPath = isLocalExercise() ? amrPath : indexPath;
        // Next, playback and English stay off until a recording finishes and updateControls(false)
        // turns them on.
        view.setNextEnabled(false);
        view.setPlayEnabled(false);
        view.setEnglishEnabled(false);
        view.showExercise(provideExerciseBean());
    }

    /**
     * disabled is true while recording, which turns every control off and shows END on the record
     * button; when false, English is enabled only after a commit.
     */
    private void updateControls(boolean disabled) {
        view.setPlayEnabled(!disabled);
        view.setEnglishEnabled(!disabled && isCommited());
        view.setNextEnabled(!disabled);
        view.setRecordStatus(disabled ? StatusFloatingActionButton.RecordStatus.END : StatusFloatingActionButton.RecordStatus.START);
    }

    public void onCancelClick() {
        // Set before stopping so that speech callbacks arriving after the cancel are ignored.
        destroyed = true;
        unSubscribe();
        stopRecording(isLocalExercise());
        SpeechRecognitionHelper.cancel();
    }

    @Override
    public void onNextClick() {
        stopAudio();
        super.onNextClick();
    }

    @Override
    public void onViewDisappear() {
        super.onViewDisappear();
        // A committed exercise or an idle recorder needs no stop; otherwise leaving the view ends
        // the recording.
        if (!isCommited() && recording) {
            stopRecording(isLocalExercise());
        }
    }

    @Override
    public void playAudio() {
        playExerciseAudio();
    }

    /**
     * True from startRecording until stopRecording; onViewDisappear reads it.
     */
    private boolean recording = false;

    private void startRecording(boolean local) {
        // Cleared so that a result from an earlier attempt cannot pass commit's empty check.
        resultText = "";
        if (local) {
            VolumeRecorder.getInstance().start(amrPath, recordListener, true);
        } else {
            // A fallback engine stored after error code -3 takes precedence over the exercise's
            // own asrTool.
            SpeechRecognitionHelper.start(TextUtils.isEmpty(asrTool) ? provideExerciseBean().asrTool : asrTool, speechListener);
        }
        view.showRecording();
        updateControls(true);
        recording = true;
    }

    private void stopRecording(boolean local) {
        if (local) {
            // The local branch finishes at once: the controls come back and onNextClick runs,
            // because no recognition result is awaited.
            VolumeRecorder.getInstance().stop();
            updateControls(false);
            onNextClick();
        } else {
            // The remote branch shows LOADING and waits for speechListener.onResult or onError to
            // turn the controls back on.
            view.setRecordStatus(StatusFloatingActionButton.RecordStatus.LOADING);
            SpeechRecognitionHelper.stop();
        }

        view.resetRecording();
        recording = false;
    }

    private void verifyRecording(String file, String sentence, String asrResult
            , String originSentence, String asrTool) {
        // doFinally dismisses this dialog after both success and error.
        view.showProgressDialog("正在比对...");
        // The check record built up by earlier attempts is sent with the upload.
        voiceVerifier.uploadVoice(new File(file)
                , sentence, asrResult, originSentence, asrTool, provideExerciseBean().provideCheckRecord())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        view.dismissProgress();
                    }
                })
                .subscribe(new BaseErrorObserver<VoiceVerificationBean>(view) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Handed to the base presenter's addDisposable so it is tracked with the
                        // presenter's other subscriptions.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(VoiceVerificationBean bean) {
                        // Appends this attempt's star count and a comma: stars 3 and then 2 over
                        // two attempts give "3,2,".
                        provideExerciseBean().mCheckRecord.append(String.valueOf(bean.getStar));
                        provideExerciseBean().mCheckRecord.append(",");
                        provideExerciseBean().mine = bean.audioUrl;
                        provideExerciseBean().mIsCommit = true;
                        provideExerciseBean().isMobile = bean.isMobile;
                        provideExerciseBean().recSentence = bean.recSentence;
                        provideExerciseBean().getStar = bean.getStar;
                        provideExerciseBean().totalStar = bean.totalStar;
                        // The server's engine replaces the exercise's, so the next start uses it
                        // unless a -3 fallback is stored.
                        provideExerciseBean().asrTool = bean.asrTool;
                        view.showResult(bean);
                        view.setEnglishEnabled(true);
                        // Plays back answerPath, the local recording, not the uploaded mp3.
                        playRecordedAudio();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure mIsCommit stays false, and the dialog still closes through
                        // doFinally.
                        view.showToast(e.getMessage());
                    }
                });
    }

    public void prepareRecording(boolean force) {
        // With force false this only stops the current recording, as the time limit does; with
        // force true it resets the exercise for a new attempt.
        if (!force) {
            stopRecording(isLocalExercise());
        } else {
            provideExerciseBean().mIsCommit = false;
            provideExerciseBean().mine = "";
            view.hideResult();// 隐藏对比界面(结果界面)
            stopAudio();
            // While the flag is unset or true, this shows the hint through view.onSkip and clears
            // the flag; no recording starts on that call.
            if (preferences.getBoolean("lr_need_hint", true)) {
                view.onSkip();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("lr_need_hint", false);
                editor.apply();
            } else {
                // When offline with privacy agreed, the no-Wi-Fi dialog is shown; otherwise a
                // granted permission request leads to startRecording.
                if (!view.isNetworkAvailable() && StuApplication.privacyAgreed) {
                    view.showNoWifiDialog();
                } else {
                    requestPermissions();
                }
            }
        }
    }

    /**
     * Set when the last speech error had code -3; a later result or error while it is set posts a
     * crash report.
     */
    private boolean hasError = false;
    /**
     * Set by onCancelClick; once true, the speech callbacks return without touching state or the
     * view.
     */
    private boolean destroyed = false;

    private final SpeechRecognitionHelper.RecognitionCallback speechListener = new SpeechRecognitionHelper.RecognitionCallback() {

        @Override
        public void onReady() {
        }

        @Override
        public void onVolume(float volume) {
            // Speech volume reaches the view unscaled, unlike the recorder's volume.
            view.setVolume(volume);
        }

        @Override
        public void onResult(String result) {
            if (destroyed) {
                return;
            }
            if (hasError) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 正确"));
            }
            resultText = result;
            // The recognizer's PCM becomes the WAV at indexPath, which commit later converts to
            // mp3 or uploads as it is.
            AudioKt.pcmToWav(SpeechRecognitionHelper.getRecordPath(), indexPath);
            updateControls(false);
            // Turns the controls back on and then calls onNextClick, the same final step the local
            // recorder takes.
            onNextClick();
        }

        @Override
        public void onError(int error, int subError, String errorMsg) {
            if (destroyed) {
                return;
            }
            if (hasError) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 record error :  code: " + error
                        + " subCode: " + subError + " msg: " + errorMsg));
            }
            // Only code -3 sets hasError and switches the stored engine to xunfei; any other code
            // clears hasError.
            hasError = error == -3;
            if (hasError) {
                asrTool = "xunfei";
            }
            view.showToast(errorMsg);
            // For a non-local exercise this shows LOADING, but the updateControls(false) below
            // then sets START; the partial PCM is still converted, although commit will refuse the
            // empty resultText.
            stopRecording(isLocalExercise());
            AudioKt.pcmToWav(SpeechRecognitionHelper.getRecordPath(), indexPath);
            updateControls(false);
        }
    };

    private final VolumeRecorder.RecorderListener recordListener = new VolumeRecorder.RecorderListener() {

        @Override
        public void onVolume(float volume) {
            // Recorder volume is divided by 100, so a value of 50 reaches the view as 0.5.
            view.setVolume(volume / 100);
        }

        @Override
        public void onError(String errorMsg) {
            // For a local exercise this also turns the controls back on and runs onNextClick.
            stopRecording(isLocalExercise());
            view.showToast(errorMsg);
        }
    };

    @Override
    public void onTimeChanged(long time) {
        // Once elapsed time reaches asrTime the recording is stopped, but the exercise is not
        // reset.
        if (time >= provideExerciseBean().asrTime) {
            // 限时
            view.showToast("超过限时");
            prepareRecording(false);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // The request code is not checked, so any grant starts recording.
        startRecording(isLocalExercise());
    }

    @Override
    public void onPermissionsDenied(HashMap<String, String> permissions, int requestCode) {
        StringBuilder sb = new StringBuilder();
        sb.append("没有下列权限:");
        // The map values are the names shown, each followed by a space.
        for (String name : permissions.values()) {
            sb.append(name).append(" ");
        }
        view.showToast(sb.toString() + "\n请在手机设置中开启权限");
    }
}
