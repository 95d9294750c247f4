/*
 * Runs the exercise logic over a WqExerciseBean held by the base presenter. subscribe draws the
 * header and the options; picking an option stores its text and index in the bean; and commit
 * marks the bean done, plays the audio and redraws with results. Audio plays through the
 * AudioPlayer singleton, and the autoPlay field decides whether its callbacks animate the header
 * icon or the voice button.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.WqExerciseBean;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public class WqPresenterImpl extends BaseExercisePresenter<WqExerciseBean>
        implements WqPresenter {

    @NonNull
    private WqView view;

    // true when playback was started by tapping the header, false for the voice button
    private boolean autoPlay = false;

    public WqPresenterImpl(@NonNull WqView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.updateHeader(provideExerciseBean().gameInfo.provideGameMode(), provideExerciseBean().word, provideExerciseBean().explain);
        refreshView();
    }

    public void onOptionSelected(int index) {
        // index comes from the row's tag, so it is a position in the same extras list that was
        // passed to showOptions.
        provideExerciseBean().mine = provideExerciseBean().extras.get(index);
        provideExerciseBean().mPosition = index;
        // Redrawn as not committed, so only the new pick is highlighted and the rows stay
        // clickable.
        view.showOptions(false, provideExerciseBean().extras,
                provideExerciseBean().mPosition, provideExerciseBean().provideRightAnswer());
        provideFlowControl().addOnExerciseListener(this);
    }

    @Override
    public void commit() {
        // The flag is set first so that refreshView passes committed as true and the rows show
        // results.
        provideExerciseBean().isCommit = true;
        playAudioWithFlag(false);
        refreshView();
    }

    public void replayAudio() {
        if(provideExerciseBean().gameInfo.provideGameMode() == 3) {
            playAudioWithFlag(true);
        }
    }

    public void onSoundClick() {
        playAudioWithFlag(false);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }

    @Override
    public boolean isNeedFirstPlay() {
        int gameMode = provideExerciseBean().gameInfo.provideGameMode();
        return gameMode == 1 || gameMode == 3;
    }

    @Override
    public void playAudio() {
        playAudio(provideExerciseBean().audio);
    }

    private void refreshView() {
        updateControls(provideExerciseBean().isCommit(), provideExerciseBean().isComplete(),
                provideExerciseBean().gameInfo.provideGameMode());
        view.showOptions(provideExerciseBean().isCommit(), provideExerciseBean().extras,
                provideExerciseBean().mPosition, provideExerciseBean().provideRightAnswer());
    }

    private void updateControls(boolean isFinished, boolean complete, int challengeMode) {
        // After commit the voice button always shows, and the explanation shows only in mode 3;
        // before commit the button hides in mode 2; next is enabled exactly when complete.
        if (isFinished) {
            view.setPlayVoiceVisible(true);
            if(challengeMode == 3)
            view.setExplainVisible(true);
        } else {
            view.setPlayVoiceVisible(challengeMode != 2);
        }
        view.setNextEnabled(complete);
    }

    @Override
    public void playAudio(@NonNull String audioPath) {
        // An empty or null path shows a toast and returns, so no animation starts.
        if(TextUtils.isEmpty(audioPath)) {
            view.showToast("");
            return;
        }
        AudioPlayer.getInstance().play(audioPath, new PlayerListenerAdapter() {
            @Override
            public void onStart(String audioPath) {
                // Each callback reads autoPlay when it fires, so the flag from the latest
                // playAudioWithFlag decides which control animates.
                view.startPlayAnimation(autoPlay);
            }

            @Override
            public void onCompletion(String audioPath) {
                view.stopPlayAnimation(autoPlay);
            }

            @Override
            public void onError(String audioPath) {
                view.stopPlayAnimation(autoPlay);
            }
        });
    }

    private void playAudioWithFlag(boolean flag) {
        autoPlay = flag;
        playAudio();
    }
}
