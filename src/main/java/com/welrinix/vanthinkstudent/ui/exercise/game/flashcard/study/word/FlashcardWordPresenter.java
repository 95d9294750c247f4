/*
 * Presents one word flashcard in study mode from the exercise bean supplied by the base presenter.
 * Subscribing marks the bean committed, runs the base subscribe, then hands the whole bean to the
 * view to show its example sentence and details. First play of the audio is always requested, and
 * commit sends nothing.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardStudyPresenter;

public class FlashcardWordPresenter extends FlashcardStudyPresenter<FlashcardWordExerciseBean> {

    /**
     * Typed as FlashcardWordView, so this class and subclasses can call word-view methods without
     * casting.
     */
    protected FlashcardWordView mView;

    public FlashcardWordPresenter(@NonNull FlashcardWordView view) {
        super(view);
        this.mView = view;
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
    public boolean isNeedFirstPlay() {
        return true;
    }

    @Override
    public void commit() {
        // 学习无提交
    }

    @Override
    public String provideEnglish() {
        return provideExerciseBean().word;
    }

    @Override
    public String provideExplain() {
        return provideExerciseBean().explain;
    }

    @Override
    public FlashcardInfo provideFlashInfo() {
        return provideExerciseBean().info;
    }

    @Override
    public void subscribe() {
        // Set before the base subscribe, so isCommited already reports true while it runs.
        provideExerciseBean().isCommit = true;
        super.subscribe();
        // Runs after the base subscribe, so the word details are filled in last.
        mView.showWordExercise(provideExerciseBean());
    }

}
