/*
 * Plays an exercise audio clip and records the answer picked for each option into the fs exercise.
 * The player listener moves the exercise through its states: a first play clears the hint, marks
 * it started and enables the options. A pause brings the hint back, and an end or error sets the
 * record count to the clip's play count. updateFinish marks the exercise finished only when every
 * option is answered and that count is reached. onVisible and onInvisible resume and pause the
 * clip as the page shows and hides, and setExerciseId scrolls to one option.
 */
package com.welrinix.lib.game.play.fs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.data.GameEvents;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.lib.game.databinding.FsBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.ExerciseIdReceiver;

/**
 * 播放录音，选择答案
 */
public class PlayFsFragment extends BaseGameFragment<FsBinding> implements ExerciseIdReceiver {

    /**
     * Set once playback is running in the ready state, and read on pause to pick the prompt:
     * continue if audio has played, start if not.
     */
    private boolean hasPlayedAudio = false;

    /**
     * Read only in setupViews, so setPauseEnabled takes effect only if it is called before
     * onViewCreated.
     */
    private boolean pauseEnabled;

    /**
     * TextUtils.isEmpty treats both null and "" as unanswered. With all answers filled, the result
     * still needs recordTimes to equal times, which only happens after the clip ends or fails. For
     * example, all options answered with the clip still playing gives false.
     */
    private void updateFinish() {
        stopTimer();
        for (OptionExerciseBean option : getExercise().getFs().exercises) {
            if (TextUtils.isEmpty(option.getMine())) {
                getExercise().getFs().setFinish(false);
                return;
            }
        }
        getExercise().getFs().setFinish(getExercise().getFs().times == getExercise().getFs().getRecordTimes());
    }

    private void setupViews() {
        getBinding().options.setExercises(getExercise().getFs().exercises);
        // Writes the chosen answer into the bean at the reported index, then recomputes the finish
        // flag.
        getBinding().options.setOnSelectedChangeListener((index, answer) -> {
            getExercise().getFs().exercises.get(index).setMine(answer);
            updateFinish();
        });
        getBinding().audioPlay.setPauseEnabled(pauseEnabled);
        // Options start disabled unless the exercise was already started, so a fresh view cannot
        // be answered before the first play.
        getBinding().options.setEnabled(getExercise().getFs().isStart());
        getBinding().audioPlay.playClip(
                getExercise().getFs().audio_fs,
                getExercise().getFs().times,
                new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // Runs only while the hint is shown, so it fires on the first play and
                        // again on each play after a pause, each time marking the audio
                        // unfinished.
                        if (playWhenReady && getExercise().getFs().isShowHint()) {
                            getExercise().getFs().setShowHint(false);
                            getExercise().getFs().setStart(true);
                            getBinding().scrollView.scrollTo(0, 0);
                            getBinding().options.setEnabled(true);
                            GameEvents.setAudioFinished(false);
                        }
                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            hasPlayedAudio = true;
                        }
                        // Paused but still ready: the hint is set again so the next play re-enters
                        // the block above.
                        if (!playWhenReady && playbackState == Player.STATE_READY) {//停止播放
                            if (hasPlayedAudio) {
                                getBinding().questionText.setText("播放录音，继续答题");
                            } else {
                                getBinding().questionText.setText("播放录音，开始答题");
                            }
                            System.out.println("pause");
                            getExercise().getFs().setShowHint(true);
                        }
                        if (!playWhenReady && playbackState == Player.STATE_ENDED) {
                            // Setting recordTimes to times is the condition that updateFinish and
                            // onVisible check.
                            getExercise().getFs().setRecordTimes(getExercise().getFs().times);
                            updateFinish();
                            GameEvents.setAudioFinished(true);
                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // An error is handled like a normal end, so updateFinish can still report
                        // finished.
                        showToast(error.getMessage());
                        getExercise().getFs().setRecordTimes(getExercise().getFs().times);
                        updateFinish();
                        GameEvents.setAudioFinished(true);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_fs;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Resumes only a started clip that has not yet reached its play count, and pairs with the
        // pause in onInvisible.
        if (getExercise().getFs().isStart() && getExercise().getFs().times != getExercise().getFs().getRecordTimes()) {
            getBinding().audioPlay.resume();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        getBinding().audioPlay.pause();
    }

    public void onClick(View v) {
        if (v.getId() == GameIds.fab_commit) {
            startTimer();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a game model nothing is bound and the views stay empty.
        if (getGameModel() == null) {
            return;
        }
        getBinding().setState(this);
        setupViews();
    }

    public void setPauseEnabled(boolean enable) {
        this.pauseEnabled = enable;

    }

    @Override
    public void setExerciseId(long originId) {
        // The offset arrives through a callback, so the null check below skips scrolling if the
        // options view is no longer bound by then.
        int index = GameUtils.indexOfOptionId(getExercise().getFs().exercises, originId);
        getBinding().options.requestOffset(index, offset -> {
            if (getBinding().options == null) {
                return;
            }
            getBinding().scrollView.scrollTo(0, offset);
        });
    }
}
