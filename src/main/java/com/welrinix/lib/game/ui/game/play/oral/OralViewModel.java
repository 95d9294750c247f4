package com.welrinix.lib.game.ui.game.play.oral;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.speech.SpeechFacade;
import base.kit.speech.record.RecordManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stkouyu.setting.RecordSetting;
import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.core.base.PermissionCallback;
import com.welrinix.lib.core.utils.AppUtils;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioFileUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View model of the oral reading screen. The fragment registers itself as the StartListener: the
 * record button (start) stops a recording in progress, or has the fragment run its checks and ask
 * for the permissions with this model as the callback. Once they are granted the sentence is
 * recorded and scored by the engine (its overall score and words), the recording is uploaded and
 * checked (checkAudio) against the words heard, the upload becomes the answer and the exercise
 * ends.
 */
public class OralViewModel extends BaseGameViewModel implements PermissionCallback {

    /**
     * Whether recording off Wi-Fi still shows the warning; the fragment clears it once the student
     * confirms.
     */
    public static boolean needWifiWarning = true;

    public interface StartListener {
        void onStart(OralViewModel oralViewModel);
    }

    private final MutableLiveData<Boolean> recording = new MutableLiveData<>();
    private StartListener startListener;

    public MutableLiveData<Boolean> getRecording() {
        return recording;
    }

    /**
     * True while the exercise's audio plays.
     */
    public MutableLiveData<Boolean> getSpeaking() {
        return getResultLiveData();
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    /**
     * The record button: ends the recording in progress, else asks the screen to start one.
     */
    public void start() {
        if (Boolean.TRUE.equals(recording.getValue())) {
            SpeechFacade.resumeXunfei();
        } else if (startListener != null) {
            startListener.onStart(this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        final OralModel oral = getExerciseBean().getOral();
        RecordSetting setting = new RecordSetting();
        String refText = oral.sentence == null ? "" : oral.sentence;
        // A reference text of more than one word is scored as a sentence.
        setting.setCoreType(refText.trim().contains(" ") ? "sent.eval" : "word.eval");
        setting.setRefText(refText);
        oral.setRecordStart(true);
        oral.setStartTime(System.currentTimeMillis());
        recording.setValue(true);
        RecordManager.startRecord(BaseApplication.getContext(), setting, new SpeechFacade.RecognitionCallback() {
            @Override
            public void onResultAndPath(String result, String path) {
                recording.setValue(false);
                oral.setRecordStart(false);
                oral.setResultTime(System.currentTimeMillis());
                check(oral, result, path);
            }

            @Override
            public void onError(int errorCode, int subCode, String errorMessage) {
                recording.setValue(false);
                oral.setRecordStart(false);
                postEventWithData("long_hint", errorMessage);
            }
        });
    }

    /**
     * Keeps the engine's score of the attempt, then uploads the recording (as mp3) and has it
     * checked; the check's stars and the upload make the answer.
     */
    private void check(OralModel oral, String result, String path) {
        List<String> heard = new ArrayList<>();
        try {
            JsonNode root = new ObjectMapper().readTree(result);
            oral.setScore(root.path("result").path("overall").asInt());
            oral.setPhonics(root.path("result").path("words").toString());
            for (JsonNode word : root.path("result").path("words")) {
                if (word.path("scores").path("overall").asInt() > 0) {
                    heard.add(word.path("word").asText());
                }
            }
        } catch (IOException e) {
            postEventWithData("long_hint", e.getMessage());
            return;
        }
        String mp3 = AppUtils.getRecordDir() + "/Record.mp3";
        AudioFileUtils.wavToMp3(path, mp3);
        oral.setAliStartTime(System.currentTimeMillis());
        HomeworkRepository.getInstance().verifyVoice(mp3, String.valueOf(oral.id), oral.sentence,
                        TextUtils.join(" ", heard), oral.originSentence == null ? oral.sentence : oral.originSentence,
                        oral.getNextAsrTool(), oral.getCheckRecord().toString())
                .subscribe(new ResponseCallback<VoiceVerificationBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        showDefaultProgress();
                    }

                    @Override
                    public void onSuccess(VoiceVerificationBean bean) {
                        hideProgress();
                        oral.setAliResultTime(System.currentTimeMillis());
                        oral.getStar = bean.getStar;
                        oral.totalStar = bean.totalStar;
                        oral.recSentence = bean.recSentence;
                        oral.appendCheckRecord(Math.round(bean.getStar) + ",");
                        oral.setMine(bean.audioUrl);
                        oral.changeStateCommit();
                        scheduleFinish(2);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        hideProgress();
                        postEventWithData("long_hint", throwable.getMessage());
                    }
                });
    }

    @Override
    public void onPermissionsDenied(HashMap<String, String> deniedPermissions, int requestCode) {
        postEventWithData("long_hint", "需要以下权限才能录音：" + TextUtils.join("、", deniedPermissions.values()));
    }
}
