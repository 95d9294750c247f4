/*
 * Controls audio for the listening exercise and keeps its play state, progress, current index and
 * per-option played flags in PlModel. During the first round, togglePlay plays every remaining
 * option in sequence and page swipes play nothing. After that, each selected page plays its own
 * audio. When every option has played, or playback reports an error, checkFinished ends the first
 * round: it enables commit, saves "is_finished", and may ask the fragment for the hint dialog.
 * Each start and stop is also posted on RxBus as a PlaybackEvent.
 */
package com.welrinix.lib.game.ui.game.play.pl;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.core.prefs.MsgPrefs;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.widget.pager.PageSelectListener;
import com.welrinix.lib.media.MediaUrls;
import com.welrinix.lib.media.audio.AudioManager;

import java.util.ArrayList;
import java.util.List;

public class PlViewModel extends BaseGameViewModel implements PageSelectListener {

    /**
     * onPlayStart sets this to false, which marks that playback has started at least once.
     */
    public ObservableBoolean ready = new ObservableBoolean(true);

    private PlModel getPlModel() {
        return getExerciseBean().getPl();
    }

    /**
     * Linear search by audio URL, returning -1 when no option matches.
     */
    private int findAudioIndex(String url) {
        for (int i = 0; i < getPlModel().optionPl.size(); i++) {
            if (TextUtils.equals(url, getPlModel().optionPl.get(i).audio)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Starts the option from its beginning; playAudio ignores the request if that URL is already
     * the current one.
     */
    public void playOption(PlOptionBean bean) {
        playAudio(bean, 0);
    }

    /**
     * Progress is reset so the next resume starts at zero. The finished option is marked as
     * played, and checkFinished(true) then ends the first round only if every option is marked.
     */
    @Override
    public void onPlayStop(String url) {
        RxBus.getInstance().post(new PlaybackEvent(false));
        getPlModel().setPlay(false);
        getPlModel().setCurrentProgress(0);
        getPlModel().optionPl.get(findAudioIndex(url)).setPlayed(true);
        checkFinished(true);
    }

    @Override
    public void onPlayStart(String url) {
        ready.set(false);
        getPlModel().setCurrentAudioIndex(findAudioIndex(url));
        getPlModel().setPlay(true);
        RxBus.getInstance().post(new PlaybackEvent(true));

        //通知界面5秒后隐藏控制栏
        postEvent("game_pl_start_time_hint");
    }

    /**
     * On an error every option is marked as played, and checkFinished(false) ends the first round
     * without the all-played check and without posting the hint dialog.
     */
    @Override
    public void onError(Exception e) {
        showToast(e.getMessage());
        RxBus.getInstance().post(new PlaybackEvent(false));
        getPlModel().setPlay(false);
        getPlModel().setCurrentProgress(0);
        for (PlOptionBean bean : getPlModel().optionPl) {
            bean.setPlayed(true);
        }
        checkFinished(false);
    }

    @Override
    public void onPageSelected(int position) {
        // During the first round the sequential playlist controls the audio, so a swipe does not
        // start another track.
        if (!getPlModel().isFirst()) {
            AudioManager.getInstance().play(getPlModel().optionPl.get(position).audio, this);
        }
    }

    @Override
    public void commitState() {
        // The saved flag is removed after finishing, so the next session starts with a fresh first
        // round.
        finishGame();
        PreferenceManager.getDefaultSharedPreferences(MediaUrls.getContext())
                .edit()
                .remove("is_finished")
                .apply();
    }

    public void togglePlay() {
        if (getPlModel().isPlay()) {
            AudioManager.getInstance().pause();
        } else {
            int index = getPlModel().getCurrentAudioIndex();
            // The first round plays from the current option to the end, resuming at the saved
            // progress. For example, with 5 options and index 2, options 2, 3 and 4 play in turn.
            if (getPlModel().isFirst()) {
                List<String> urlList = new ArrayList<>();
                for (PlOptionBean bean : getPlModel().optionPl) {
                    urlList.add(bean.audio);
                }
                AudioManager.getInstance().play(urlList.subList(index, urlList.size()), this,
                        getPlModel().getCurrentProgress());
            } else {
                playAudio(getPlModel().optionPl.get(index), getPlModel().getCurrentProgress());
            }
        }
    }

    public void toggleEnglishType() {
        getPlModel().setEnglishType(!getPlModel().isEnglishType());
    }

    /**
     * Puts the model in the same state as checkFinished, but without writing the preference or
     * posting the hint; the fragment calls this when the preference is already set.
     */
    public void finishFirstRound() {
        getPlModel().setCommitEnabled(true);
        getPlModel().setFirst(false);
        for (PlOptionBean bean : getPlModel().optionPl) {
            bean.setPlayed(true);
        }
    }

    private void playAudio(PlOptionBean bean, int currentPosition) {
        // A request for the current URL is ignored, so a second tap does not restart it.
        if (!TextUtils.equals(AudioManager.getInstance().getCurrentUrl(), bean.audio)) {
            AudioManager.getInstance().play(bean.audio, this, currentPosition);
        }
    }

    @Override
    public void onProgress(String url, int progress, int total) {
        // The saved position is what togglePlay resumes from.
        getPlModel().setCurrentProgress(progress);
    }

    private void checkFinished(boolean checkAll) {
        // Works only while the first round is still open; checkAll makes it wait until every
        // option has played.
        if (getPlModel().isFirst()) {
            if (checkAll) {
                for (PlOptionBean bean : getPlModel().optionPl) {
                    if (!bean.isPlayed()) {
                        return;
                    }
                }
            }
            // Saved so that reopening the exercise can restore the finished state through
            // finishFirstRound.
            PreferenceManager.getDefaultSharedPreferences(MediaUrls.getContext())
                    .edit()
                    .putBoolean("is_finished", true)
                    .apply();
            getPlModel().setCommitEnabled(true);
            getPlModel().setFirst(false);
            //提示用户可以对当前音频进行单句精听。
            if (checkAll && !MsgPrefs.getPreferences()
                    .getBoolean("pl_dont_need_hint", false)) {
                postEvent("game_pl_show_dialog_hint");
            }
        }
    }

    @Override
    public void onPlayError(String url) {
        super.onPlayError(url);
        // The error also resets the play flag and tells listeners that playback stopped.
        getPlModel().setPlay(false);
        RxBus.getInstance().post(new PlaybackEvent(false));
    }
}
