// Stand-in for com.stkouyu.SkEgnManager (stkouyu SkEgn oral-evaluation SDK, served in no version here).
// A plain stand-in: the evaluation engine is not rebuilt. The engine counts as running once it is
// started with the app key and secret key the app was signed with (the server's sign); its provision
// then runs a year from that start. Without keys no engine runs (getCurrentEngineType answers null)
// and inquireProvision hands over a provision whose "expire" is empty, as an expired one. updateProvision
// renews the provision of the running engine when it is given that engine's keys. An evaluation
// scores a recording of the setting's reference text by how much of it the recording lasted: each word
// has its share of the reading time (WORD_MS), and is scored by how much of that share was recorded.
package com.stkouyu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stkouyu.setting.RecordSetting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SkEgnManager {
    private static final long YEAR = 365L * 24 * 60 * 60 * 1000;
    /** Reading time of one word. */
    public static final long WORD_MS = 600;
    private static SkEgnManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String appKey = "";
    private String secretKey = "";
    private long provisionStart;

    private SkEgnManager() {
    }

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager();
        }
        return instance;
    }

    /** Starts the cloud engine with the app's keys; empty keys stop it. */
    public void startEngine(String appKey, String secretKey) {
        this.appKey = appKey == null ? "" : appKey;
        this.secretKey = secretKey == null ? "" : secretKey;
        provisionStart = System.currentTimeMillis();
    }

    /** The type of the running engine, or null when none runs. */
    public String getCurrentEngineType() {
        return appKey.isEmpty() || secretKey.isEmpty() ? null : "cloud";
    }

    public void inquireProvision(final InquireProvisionCallback callback) {
        String expire = getCurrentEngineType() == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(provisionStart + YEAR));
        handler.post(() -> callback.run("{\"expire\":\"" + expire + "\"}"));
    }

    public void updateProvision(String appKey, String secretKey) {
        if (getCurrentEngineType() != null && this.appKey.equals(appKey) && this.secretKey.equals(secretKey)) {
            provisionStart = System.currentTimeMillis();
        }
    }

    /**
     * The engine's result of a recording of durationMs: {"refText", "result": {"overall", "words":
     * [{"word", "scores": {"overall"}, "phonics": [{"spell", "overall"}]}]}}, or {"errId", "error"}
     * when no engine runs.
     */
    public String evaluate(RecordSetting setting, long durationMs) {
        JsonObject out = new JsonObject();
        if (getCurrentEngineType() == null) {
            out.addProperty("errId", 60010);
            out.addProperty("error", "engine not started");
            return out.toString();
        }
        String ref = setting.getRefText() == null ? "" : setting.getRefText().trim();
        String[] words = ref.isEmpty() ? new String[0] : ref.split("\\s+");
        JsonArray list = new JsonArray();
        int sum = 0;
        for (int i = 0; i < words.length; i++) {
            int score = (int) Math.max(0, Math.min(100, (durationMs - i * WORD_MS) * 100 / WORD_MS));
            sum += score;
            JsonObject scores = new JsonObject();
            scores.addProperty("overall", score);
            JsonObject phonic = new JsonObject();
            phonic.addProperty("spell", words[i]);
            phonic.addProperty("overall", score);
            JsonArray phonics = new JsonArray();
            phonics.add(phonic);
            JsonObject word = new JsonObject();
            word.addProperty("word", words[i]);
            word.add("scores", scores);
            word.add("phonics", phonics);
            list.add(word);
        }
        JsonObject result = new JsonObject();
        result.addProperty("overall", words.length == 0 ? 0 : sum / words.length);
        result.add("words", list);
        out.addProperty("refText", ref);
        out.addProperty("coreType", setting.getCoreType());
        out.add("result", result);
        return out.toString();
    }

    public interface InquireProvisionCallback {
        void run(String provision);
    }
}
