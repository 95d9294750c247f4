package com.welrinix.lib.media.picker.result;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.lib.media.service.media.MediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of the media picker: the chosen media as a JSON list under KEY_RESULT.
 */
public final class MediaPickResults {

    public static final String KEY_RESULT = "pick_result";

    private MediaPickResults() {
    }

    public static Intent createResult(List<MediaModel> mediaList) {
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT, new Gson().toJson(mediaList));
        return intent;
    }

    /**
     * The chosen media; empty when the result carries none.
     */
    @NonNull
    public static List<MediaModel> parseResult(@Nullable Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(KEY_RESULT);
        List<MediaModel> list = json == null ? null
                : new Gson().<List<MediaModel>>fromJson(json, new TypeToken<List<MediaModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
