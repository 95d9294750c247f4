/*
 * Returns a view's study presenter typed as an ExercisePresenter, so the base fragment's
 * getPresenter() can delegate to getStudyPresenter().
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public final class FlashcardStudyUtils {
    public static ExercisePresenter getPresenterOf(FlashcardStudyView view) {
        return view.getStudyPresenter();
    }
}
