package com.welrinix.lib.game.ui.homework.report.yy;

import androidx.databinding.Bindable;

import com.google.android.exoplayer2.PlaybackParameters;
import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralAudioPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The report of a YY oral exercise: the saved report (oralModel), the exercise list it was played
 * from, and one row per spoken sentence. A row's recording plays on click (playingIndex is the
 * row playing, -1 for none) and a row can be checked for another try.
 */
public class YYOralReportViewModel extends BaseViewModel {

    private OralReportBean oralModel;
    private YYExerciseListBean exerciseListBean;
    private List<YYOralModel> items = new ArrayList<>();
    private int playingIndex = -1;
    private final OralAudioPlayer player = new OralAudioPlayer();

    @Bindable
    public OralReportBean getOralModel() {
        return oralModel;
    }

    public void setOralModel(OralReportBean oralModel) {
        this.oralModel = oralModel;
        notifyChange(BR.oralModel);
    }

    @Bindable
    public YYExerciseListBean getExerciseListBean() {
        return exerciseListBean;
    }

    public void setExerciseListBean(YYExerciseListBean exerciseListBean) {
        this.exerciseListBean = exerciseListBean;
        notifyChange(BR.exerciseListBean);
    }

    public List<YYOralModel> getItems() {
        return items;
    }

    public void setItems(List<YYOralModel> items) {
        this.items = items;
    }

    @Bindable
    public int getPlayingIndex() {
        return playingIndex;
    }

    private void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
        notifyChange(BindingVariables.playingIndex);
    }

    /**
     * Plays the recording of the row at position; a click on the row playing stops it.
     */
    public void play(Integer position) {
        if (position == null || position < 0 || position >= items.size()) {
            return;
        }
        if (position == playingIndex) {
            player.stop();
            return;
        }
        final int index = position;
        player.play(items.get(index).getUploadUrl(), new OralAudioPlayer.PlayCallback() {
            @Override
            public void onPlaying(boolean playing) {
                if (playing) {
                    setPlayingIndex(index);
                } else if (playingIndex == index) {
                    setPlayingIndex(-1);
                }
            }
        }, new PlaybackParameters(1f));
    }

    public void setChecked(Integer position, boolean checked) {
        if (position != null && position >= 0 && position < items.size()) {
            items.get(position).setCheck(checked);
        }
    }

    /**
     * Shares the report when the server sent something to share.
     */
    public void share() {
        if (oralModel != null && oralModel.shareBean != null) {
            shareContent(oralModel.shareBean);
        }
    }

    @Override
    protected void onCleared() {
        player.stop();
        super.onCleared();
    }
}
