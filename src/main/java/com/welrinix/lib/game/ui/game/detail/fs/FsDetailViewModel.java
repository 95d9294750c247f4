/*
 * Holds observable playback state for the fs detail screen and reacts to seek-bar moves. When the
 * user drags while audio is playing, the shared AudioManager restarts at the new position; when
 * nothing is playing, the position is only stored. The inner adapter receives AudioManager
 * callbacks and writes playing and progress back into this view model's fields.
 */
package com.welrinix.lib.game.ui.game.detail.fs;

import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.welrinix.lib.game.bean.game.FsModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;
import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

public class FsDetailViewModel extends BaseGamePreviewViewModel implements SeekBarBindingAdapter.OnProgressChanged {

    public ObservableInt progress = new ObservableInt(0);

    public ObservableBoolean playing = new ObservableBoolean(false);

    public ObservableField<FsModel> fsModel = new ObservableField<>();

    /**
     * One adapter instance is reused for every play call made from this view model, so all
     * callbacks update the same fields.
     */
    private MyAudioPlayAdapter audioAdapter = new MyAudioPlayAdapter();

    public void setFsModel(FsModel fsBean) {
        this.fsModel.set(fsBean);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FsModel fsModel = this.fsModel.get();
        if (fsModel == null) {
            return;
        }
        // Only user drags act here; a change with fromUser false is ignored.
        if (fromUser) {
            if (AudioManager.getInstance().isPlaying()) {
                AudioManager.getInstance().play(fsModel.audio_fs, audioAdapter, progress);
            } else {
                this.progress.set(progress);
            }
        }
    }

    private class MyAudioPlayAdapter extends AudioPlayAdapter {
        @Override
        public void onPlayStart(String url) {
            playing.set(true);
        }

        @Override
        public void onPlayEnd(String url) {
            progress.set(0);
            playing.set(false);
        }

        @Override
        public void onPlayPause(String url) {
            playing.set(false);
        }

        @Override
        public void onPlayProgress(String url, int current, int duration) {
            // Both values use integer division by 1000, so a current of 12345 gives a progress of
            // 12.
            fsModel.get().setDuration(duration / 1000);
            progress.set(current / 1000);
        }
    }
}
