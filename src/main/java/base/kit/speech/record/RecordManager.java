package base.kit.speech.record;

import android.content.Context;

import app.speech.SpeechFacade;

import com.stkouyu.setting.RecordSetting;

/**
 * Records the student's voice and has the oral-evaluation engine (stkouyu SkEgn) score it against
 * the setting's reference text. In this build that engine is the stand-in in stubs/, which never
 * runs, so a recording request ends in onError and there is no recording to stop or replay.
 */
public final class RecordManager {

    private RecordManager() {
    }

    public static void startRecord(Context context, RecordSetting setting, SpeechFacade.RecognitionCallback callback) {
        callback.onError(-1, 0, "口语评测引擎未启动");
    }

    public static void stopRecord() {
    }

    public static void startReplay() {
    }

    public static void stopReplay() {
    }
}
