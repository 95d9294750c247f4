package com.welrinix.vanthinkstudent.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.library.manager.AudioService;

import java.util.Map;

/**
 * Caches ahead the audio files an exercise names, so they play without waiting once it starts.
 */
public class AudioDownloadUtils {

    /**
     * Every "audio" or "audio_url" string in the JSON, at any depth, that is an http(s) URL is
     * handed to AudioService, which skips files already cached.
     */
    public static void downloadAudio(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return;
        }
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                downloadAudio(element);
            }
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && ("audio".equals(entry.getKey()) || "audio_url".equals(entry.getKey()))) {
                    String url = value.getAsString();
                    if (url.startsWith("http")) {
                        Context context = StuApplication.getAppContext();
                        Intent intent = new Intent(context, AudioService.class);
                        intent.putExtra("audio_path", url);
                        context.startService(intent);
                    }
                } else {
                    downloadAudio(value);
                }
            }
        }
    }
}
