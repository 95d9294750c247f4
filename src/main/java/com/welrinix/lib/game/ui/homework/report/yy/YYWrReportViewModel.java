package com.welrinix.lib.game.ui.homework.report.yy;

import androidx.databinding.Bindable;

import com.google.android.exoplayer2.PlaybackParameters;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralAudioPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The report of a YY word-reading exercise: one row per word. A click on a row plays the word's
 * reading (currentIndex is the row playing, -1 for none) and a row can be checked for another
 * try.
 */
public class YYWrReportViewModel extends BaseViewModel {

    private List<YYWrModel> items = new ArrayList<>();
    private int currentIndex = -1;
    private final OralAudioPlayer player = new OralAudioPlayer();

    public List<YYWrModel> getItems() {
        return items;
    }

    public void setItems(List<YYWrModel> items) {
        this.items = items;
    }

    @Bindable
    public int getCurrentIndex() {
        return currentIndex;
    }

    private void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyChange(BindingVariables.currentIndex);
    }

    /**
     * Plays the first reading of the word at index; a click on the row playing stops it.
     */
    public void onItemClick(Integer index) {
        if (index == null || index < 0 || index >= items.size()) {
            return;
        }
        if (index == currentIndex) {
            player.stop();
            return;
        }
        List<String> audios = items.get(index).getAudioList();
        final int row = index;
        player.play(audios.isEmpty() ? null : audios.get(0), new OralAudioPlayer.PlayCallback() {
            @Override
            public void onPlaying(boolean playing) {
                if (playing) {
                    setCurrentIndex(row);
                } else if (currentIndex == row) {
                    setCurrentIndex(-1);
                }
            }
        }, new PlaybackParameters(1f));
    }

    public void onItemCheckedChanged(Integer index, boolean checked) {
        if (index != null && index >= 0 && index < items.size()) {
            items.get(index).setCheck(checked);
        }
    }

    @Override
    protected void onCleared() {
        player.stop();
        super.onCleared();
    }
}
