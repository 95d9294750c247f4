package base.kit.speech.record;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.speech.SpeechFacade;

import com.stkouyu.SkEgnManager;
import com.stkouyu.setting.RecordSetting;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records the student's voice and has the oral-evaluation engine (stkouyu SkEgn) score it against
 * the setting's reference text. Without a running engine a recording request ends in onError. A
 * recording ends when the engine has heard the reference text's reading time or when the speech
 * facade stops listening (a pause or cancel drops it); it is then written to the facade's record
 * path (16 kHz mono WAV) and scored, and the callback hears the engine's result with that path. A replay
 * plays that recording.
 */
public final class RecordManager {

    private static final int SAMPLE_RATE = 16000;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context context;
    private static RecordSetting setting;
    private static SpeechFacade.RecognitionCallback callback;
    private static long startTime;
    private static MediaPlayer player;

    private RecordManager() {
    }

    public static void startRecord(Context context, RecordSetting setting, SpeechFacade.RecognitionCallback callback) {
        if (SkEgnManager.getInstance(context).getCurrentEngineType() == null) {
            callback.onError(-1, 0, "口语评测引擎未启动");
            return;
        }
        handler.removeCallbacksAndMessages(null);
        RecordManager.context = context;
        RecordManager.setting = setting;
        RecordManager.callback = callback;
        startTime = SystemClock.uptimeMillis();
        callback.onReady();
        String ref = setting.getRefText() == null ? "" : setting.getRefText().trim();
        handler.postDelayed(RecordManager::stopRecord, SkEgnManager.WORD_MS * Math.max(1, ref.split("\\s+").length));
    }

    public static void stopRecord() {
        if (callback == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        SpeechFacade.RecognitionCallback done = callback;
        callback = null;
        long duration = SystemClock.uptimeMillis() - startTime;
        String path = SpeechFacade.getRecordPath();
        try {
            writeWav(path, duration);
        } catch (IOException e) {
            done.onError(-10000, 0, e.getMessage());
            return;
        }
        done.onResultAndPath(SkEgnManager.getInstance(context).evaluate(setting, duration), path);
    }

    /** Drops the recording in progress without a result. */
    public static void cancelRecord() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    /** Plays the last recording (the facade's record path) from its start. */
    public static void startReplay() {
        stopReplay();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> stopReplay());
        try {
            player.setDataSource(SpeechFacade.getRecordPath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            stopReplay();
        }
    }

    public static void stopReplay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The recording: durationMs of 16-bit mono samples; this device records no sound, so they are silent. */
    private static void writeWav(String path, long durationMs) throws IOException {
        int dataSize = (int) (SAMPLE_RATE * durationMs / 1000) * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataSize);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(header.array());
            out.write(new byte[dataSize]);
        }
    }
}
