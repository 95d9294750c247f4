/*
 * Drives one read-aloud exercise: the student records a sentence, the audio is uploaded for
 * scoring, and the score is written onto the exercise bean and played back. Local exercises record
 * AMR through VolumeRecorder; others use SpeechRecognitionHelper, whose callbacks keep the
 * recognized text and turn the captured PCM into a WAV at recordPath. toggleRecord(true) clears
 * the last result and shows a hint or requests permissions, and onPermissionsGranted starts
 * recording. commit encodes the WAV to MP3 for non-local exercises and uploads through
 * compareRecording.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import android.Manifest;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.AudioKt;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.base.PermissionCallback;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.LrExerciseBean;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.io.File;
import java.util.HashMap;

public class LrPresenter extends BaseExercisePresenter<LrExerciseBean> implements LrPresenterContract, TimeView.OnTimeChangeListener, PermissionCallback {


    private LrView view;
    /**
     * Both are assigned by LrPresenterInjector after construction; compareRecording needs
     * voiceVerifier and toggleRecord needs preferences, so injection must happen before either
     * runs.
     */
    VoiceRepository voiceVerifier;
    /**
     * Set in subscribe: amrPath for local exercises, recordPath otherwise; playRecord plays this
     * file and commit starts from it.
     */
    private String playPath;
    /**
     * amrPath receives the local recorder's output, recordPath the WAV converted from recognizer
     * PCM, and mp3Path the MP3 that commit encodes from recordPath for upload.
     */
    private String mp3Path, amrPath, recordPath;
    /**
     * True when the latest recognizer error had code -3; the next error or result is then also
     * sent to the crash reporter.
     */
    private boolean noSpeech = false;
    private String recognizedText;
    private boolean recording = false, released = false;
    /**
     * Static, so once set after a -3 error it replaces the bean's asrTool in every later non-local
     * recording; nothing in this class resets it.
     */
    private static String asrEngine;
    SharedPreferences preferences;


    public LrPresenter(@NonNull LrView view) {
        super(view);
        this.view = view;
    }

    @Override
    public boolean isNeedFirstPlay() {
        return false;
    }


    @Override
    public void subscribe() {
        super.subscribe();
        amrPath = FileUtils.getAudioDir() + "/" + "Record.amr";
        recordPath = FileUtils.getRecordPath(provideIndex());
        mp3Path = FileUtils.getAudioDir() + "/" + "Record.mp3";

        playPath = isLocalExercise() ? amrPath : recordPath;

        view.setPlayEnabled(false);
        view.setRecordEnabled(false);
        view.setCommitEnabled(false);

        view.showExercise(provideExerciseBean());
    }


    private void requestPermissions() {
        // Request code 2 and this presenter go to the view; onPermissionsGranted ignores the code
        // and starts recording.
        view.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2, this);
    }

    private boolean isLocalExercise() {
        return provideExerciseBean().isLocal();
    }

    @Override
    public void commit() {
        // A non-local attempt with no recognized text stops at a toast asking to read aloud;
        // otherwise the WAV is encoded to MP3 and that path is uploaded. If encoding throws, the
        // failure is logged, reported and shown, and the upload proceeds with playPath.
        String path = playPath;
        if (!isLocalExercise()) {
            if (TextUtils.isEmpty(recognizedText)) {
                view.showToast("没有声音，试试大声读出来。");
                return;
            }
            try {
                AudioKt.wavToMp3(recordPath, mp3Path);
                path = mp3Path;
            } catch (Exception e) {
                BuglyLog.e("LrPresenter", e.getMessage());
                CrashReport.postCatchedException(new Throwable("wav to map3 fail :" + e.getMessage()));
                view.showToast(e.getMessage());
            }
        }
        compareRecording(path, provideExerciseBean().sentence, recognizedText,provideExerciseBean().originSentence, provideExerciseBean().asrTool);
    }

    /**
     * While recording, record, play and commit are disabled and the button shows END; afterwards
     * record and play return, commit only if the bean is already committed.
     */
    private void updateButtons(boolean isRecording) {
        view.setRecordEnabled(!isRecording);
        view.setCommitEnabled(!isRecording && isCommited());
        view.setPlayEnabled(!isRecording);
        view.setStatus(isRecording ? StatusFloatingActionButton.RecordStatus.END : StatusFloatingActionButton.RecordStatus.START);
    }

    public void cancelRecording() {
        // released is set first so recognizer callbacks triggered by the stop and cancel below
        // return early.
        released = true;
        unSubscribe();
        stopRecording(isLocalExercise());
        SpeechRecognitionHelper.cancel();
    }

    private void startRecording(boolean isLocal) {

        // Cleared per attempt so commit refuses a non-local attempt that never produced a result.
        recognizedText = "";

        if (isLocal) {
            VolumeRecorder.getInstance().start(amrPath, recordCallback, true);
        } else {
            String asrTool;
            if(!TextUtils.isEmpty(asrEngine)) {
                asrTool = asrEngine;
            }else {
                asrTool = provideExerciseBean().asrTool;
            }
            SpeechRecognitionHelper.start(asrTool, recognizeListener);
        }

        view.showRecording();
        updateButtons(true);
        recording = true;
    }

    private void stopRecording(boolean isLocal) {
        // Local recording ends synchronously: the recorder stops, buttons reset and onNextClick
        // runs here. Recognition only shows LOADING and leaves the reset to onResult or onError.
        if (isLocal) {
            VolumeRecorder.getInstance().stop();
            updateButtons(false);
            onNextClick();
        } else {
            view.setStatus(StatusFloatingActionButton.RecordStatus.LOADING);
            SpeechRecognitionHelper.stop();
        }

        view.hideProgress();
        recording = false;
    }


    //服务器比对录音
    private void compareRecording(String audioPath, String sentence, String recognizedText, String subject, String asrTool) {
        // The dialog is closed in doFinally, so it goes away on success and error alike, and the
        // subscription is passed to addDisposable.
        view.showProgressDialog("正在比对...");
        voiceVerifier.uploadVoice(new File(audioPath), sentence, recognizedText,subject, asrTool,
                provideExerciseBean().provideCheckRecord())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        view.dismissProgress();
                    }
                })
                .subscribe(new BaseErrorObserver<VoiceVerificationBean>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(VoiceVerificationBean voiceVerificationBean) {
                        // Each successful score is appended with a trailing comma, e.g. scores 2
                        // then 3 on an empty record give "2,3,"; the bean is then marked committed
                        // with the server's URL, stars and engine.
                        provideExerciseBean().mCheckRecord.append(voiceVerificationBean.getStar).append(",");
                        provideExerciseBean().mine = voiceVerificationBean.audioUrl;
                        provideExerciseBean().mIsCommit = true;
                        provideExerciseBean().isMobile = voiceVerificationBean.isMobile;
                        provideExerciseBean().recSentence = voiceVerificationBean.recSentence;
                        provideExerciseBean().getStar = voiceVerificationBean.getStar;
                        provideExerciseBean().totalStar = voiceVerificationBean.totalStar;
                        provideExerciseBean().asrTool = voiceVerificationBean.asrTool;
                        view.showVerification(voiceVerificationBean);
                        view.setCommitEnabled(true);

                        playRecord();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * false stops the active recording; true clears the previous commit and recording URL, resets
     * the view and stops playback before choosing a branch.
     */
    public void toggleRecord(boolean isRecording) {
        if (!isRecording) {
            stopRecording(isLocalExercise());
        } else {

            provideExerciseBean().mIsCommit = false;
            provideExerciseBean().mine = "";
            view.resetView();
            //开始录音时停止播放音频
            stopAudio();


            //首次录音时显示提示
            if (preferences.getBoolean("lr_need_hint", true)) {
                // On the very first attempt only the hint is shown and the flag stored as false;
                // no permission request or recording happens on this call.
                view.showRecordHint();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("lr_need_hint", false);
                editor.apply();
            } else if (!view.isHintShown() && StuApplication.privacyAgreed) {
                //是否提示过
                view.showHintTip();
            } else {
                //录音权限
                requestPermissions();
            }
        }
    }

    /**
     * Returns early when the bean has no audio URL; completion and error both end in onPlayEnd.
     */
    public void playRemoteAudio() {
        if (TextUtils.isEmpty(provideExerciseBean().audio))
            return;

        AudioPlayer.getInstance().play(provideExerciseBean().audio, new PlayerListenerAdapter() {
            @Override
            public void onError(String url) {
                view.onPlayEnd();
            }

            @Override
            public void onCompletion(String url) {
                view.onPlayEnd();
            }

            @Override
            public void onStart(String url) {
                view.onPlayError();
            }
        });
    }

    @Override
    public void playAudio() {
        playRemoteAudio();
    }

    public void playRecord() {
        view.showToast("播放录音");
        playAudio(playPath);
    }

    public void retry() {
        // With privacyAgreed false, toggleRecord skips the hint-tip branch, so once the first-use
        // hint is done it goes straight to the permission request.
        StuApplication.privacyAgreed = false;
        toggleRecord(true);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().mIsCommit;
    }

    @Override
    public void onNextClick() {
        stopAudio();
        super.onNextClick();
    }

    @Override
    public void onViewDisappear() {
        super.onViewDisappear();

        if (!isCommited() && recording) {
            stopRecording(isLocalExercise());
        }
    }

    @Override
    public void onTimeChanged(long time) {
        // Reaching the bean's asrTime stops recording as if stop were pressed, e.g. with asrTime
        // 30 the first tick reporting 30 or more triggers it.
        if (time >= provideExerciseBean().asrTime) {
            view.showToast("超过限时");
            toggleRecord(false);
        }
    }

    private final VolumeRecorder.EmptyRecorderListener recordCallback = new VolumeRecorder.EmptyRecorderListener() {
        @Override
        public void onVolume(float fvolume) {
            // Divided by 100, e.g. 50 becomes 0.5, while the recognizer's onVolume passes its
            // value unchanged.
            view.setVolume(fvolume / 100f);
        }

        @Override
        public void onError(String errMsg) {
            stopRecording(isLocalExercise());
            view.showToast(errMsg);
        }

    };


    private final SpeechRecognitionHelper.RecognitionCallback recognizeListener = new SpeechRecognitionHelper.RecognitionCallback() {
        @Override
        public void onReady() {
        }

        // Stops recognition, converts any captured PCM into the WAV at recordPath and re-enables
        // the buttons, but leaves recognizedText empty, so commit will refuse this attempt.
        @Override
        public void onError(int errCode, int subCode, String errMsg) {
            if (released) {
                //已经结束了界面生命周期
                return;
            }

            //上一次错误码为 -3 时上报本次错误
            if (noSpeech) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 record error :  code: " + errCode + " subCode: " + subCode + " msg: " + errMsg));
            }
            // A -3 now means the next error or result is also reported, and the static engine
            // override applies to later attempts.
            noSpeech = errCode == -3;

            //使用其他库
            if (noSpeech) {
                asrEngine = "xunfei";
            }
            view.showToast(errMsg);
            stopRecording(isLocalExercise());
            AudioKt.pcmToWav(SpeechRecognitionHelper.getRecordPath(), recordPath);

            updateButtons(false);
        }

        // Stores the text commit needs, writes the WAV at recordPath from the PCM capture, resets
        // the buttons and moves on through onNextClick.
        @Override
        public void onResult(String result) {
            if (released) {
                //已经结束了界面生命周期
                return;
            }

            if (noSpeech) {
                CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 正确"));
            }
            recognizedText = result;

            AudioKt.pcmToWav(SpeechRecognitionHelper.getRecordPath(), recordPath);
            updateButtons(false);
            onNextClick();
        }

        @Override
        public void onVolume(float fvolume) {
            view.setVolume(fvolume);
        }
    };


    @Override
    public void onPermissionsGranted(int requestCode) {
        startRecording(isLocalExercise());
    }

    @Override
    public void onPermissionsDenied(HashMap<String, String> permissionsMap, int requestCode) {
        // Appends each denied-permission map value followed by a space, then a line pointing to
        // phone settings.
        StringBuilder errMsg = new StringBuilder("没有下列权限:");
        for (String value : permissionsMap.values()) {
            errMsg.append(value).append(" ");
        }
        view.showToast(errMsg + "\n请在手机设置中开启权限");
    }
}
