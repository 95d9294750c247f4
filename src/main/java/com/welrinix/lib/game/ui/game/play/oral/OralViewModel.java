package com.welrinix.lib.game.ui.game.play.oral;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.speech.SpeechFacade;
import base.kit.speech.record.RecordManager;

import com.stkouyu.setting.RecordSetting;
import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.core.base.PermissionCallback;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import java.util.HashMap;

/**
 * View model of the oral reading screen. The fragment registers itself as the StartListener: it
 * runs its checks before a recording and asks for the permissions with this model as the callback.
 * Once they are granted the sentence is recorded and scored, and the recognized text becomes the
 * answer.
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
            public void onResult(String recognizedText) {
                recording.setValue(false);
                oral.setRecordStart(false);
                oral.setResultTime(System.currentTimeMillis());
                oral.setMine(recognizedText);
                oral.changeStateCommit();
            }

            @Override
            public void onError(int errorCode, int subCode, String errorMessage) {
                recording.setValue(false);
                oral.setRecordStart(false);
                postEventWithData("long_hint", errorMessage);
            }
        });
    }

    @Override
    public void onPermissionsDenied(HashMap<String, String> deniedPermissions, int requestCode) {
        postEventWithData("long_hint", "需要以下权限才能录音：" + TextUtils.join("、", deniedPermissions.values()));
    }
}
