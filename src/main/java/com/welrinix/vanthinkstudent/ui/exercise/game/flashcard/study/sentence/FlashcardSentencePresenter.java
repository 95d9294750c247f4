/*
 * Presents one sentence flashcard in study mode, reading every value from the exercise bean the
 * base FlashcardStudyPresenter supplies. Subscribing marks the bean committed, hides the play
 * button when the sentence has no audio, and then runs the base subscribe. Audio is requested for
 * first play only when a non-empty audio path exists, and commit does nothing.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardSentenceExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardStudyPresenter;

public class FlashcardSentencePresenter extends FlashcardStudyPresenter<FlashcardSentenceExerciseBean>
        implements FlashcardSentenceStudyView {

    private FlashcardSentenceView view;

    public FlashcardSentencePresenter(@NonNull FlashcardSentenceView view) {
        super(view);
        this.view = view;
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }

    @Override
    public boolean isNeedFirstPlay() {
        // Null or empty audio means there is nothing to play first.
        return !TextUtils.isEmpty(provideExerciseBean().audio);
    }

    @Override
    public void playAudio() {
        super.playAudio(provideExerciseBean().audio);
    }

    @Override
    public void commit() {
        // 学习无提交
    }

    @Override
    public String provideEnglish() {
        return provideExerciseBean().sentence;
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
        if (TextUtils.isEmpty(provideExerciseBean().audio)) {
            view.hidePlayVoice();
        }
        super.subscribe();
    }
}
