/*
 * Stores the path in text and posts it as a start-audio event rather than playing it; a repeat of
 * the stored path is ignored.
 */
package com.welrinix.lib.game.ui.game.preview.pl;

import android.text.TextUtils;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class PlPreviewViewModel extends BaseGamePreviewViewModel {

    public void playPlAudio(String path) {
        if (TextUtils.equals(path, text.get())) return;
        text.set(path);
        postEventWithData("game_pl_start_audio", path);
    }
}
