/*
 * Drives the exercise from the bean returned by provideExerciseBean. subscribe fills the view, and
 * selectOption stores the chosen text and index, then redraws without marking. commit sets the
 * committed flag, shows and plays the audio, and redraws with right and wrong marking.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.ChyyExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public class ChyyPresenter extends BaseExercisePresenter<ChyyExerciseBean> implements  ChyyPresenterContract {

    @NonNull
    private ChyyView view;

    public ChyyPresenter(@NonNull ChyyView view) {
        super(view);
        this.view = view;
    }

    private void setNextEnabled(boolean enabled) {
        view.setNextEnabled(enabled);
    }

    private void updateView() {
        // Next is enabled only when the bean reports itself complete.
        setNextEnabled(provideExerciseBean().isComplete());

        view.showOptions(provideExerciseBean().isCommit(), provideExerciseBean().extras, provideExerciseBean().mPosition, provideExerciseBean().provideRightAnswer());
    }


    public void selectOption(int position) {
        // An index outside extras throws; after commit the rows are disabled, so taps stop
        // arriving here.
        provideExerciseBean().mine = provideExerciseBean().extras.get(position);
        provideExerciseBean().mPosition = position;

        // Passing false keeps right and wrong colouring hidden until commit.
        view.showOptions(false, provideExerciseBean().extras, provideExerciseBean().mPosition, provideExerciseBean().provideRightAnswer());

        updateProgress();
    }

    @Override
    public void commit() {
        // The flag is set before updateView so that showOptions receives isCommit true.
        provideExerciseBean().isCommit = true;
        view.setVoiceVisible(true);
        playAudio();
        updateView();
    }

    public void replayAudio() {
        playAudio();
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }

    @Override
    public void playAudio() {
        playAudio(provideExerciseBean().audio);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showHeadAndExplain(provideExerciseBean().sentence, provideExerciseBean().sentenceExplain);
        view.setVoiceVisible(provideExerciseBean().isCommit);

        updateView();
    }
}
