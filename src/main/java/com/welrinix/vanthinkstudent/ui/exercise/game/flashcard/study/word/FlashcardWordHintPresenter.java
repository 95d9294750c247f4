/*
 * Word presenter that, on top of the base behaviour, shows a hint message the first time a card is
 * marked known and the first time one is starred.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import androidx.annotation.NonNull;

import com.welrinix.student.R;

public class FlashcardWordHintPresenter extends FlashcardWordPresenter {

    /**
     * Static, so each hint shows once per process across every instance; unchecking or unstarring
     * never uses it up.
     */
    private static boolean mIsFirstKnowHint = true;
    private static boolean mIsFirstStarHint = true;

    public FlashcardWordHintPresenter(@NonNull FlashcardWordView view) {
        super(view);
    }

    @Override
    public void checkChanged(boolean check) {
        super.checkChanged(check);
        if (mIsFirstKnowHint && check) {
            mIsFirstKnowHint = false;
            mView.showMessage(R.string.wordbook_know_hint);
        }
    }

    @Override
    public void onStar(boolean star) {
        super.onStar(star);
        if (mIsFirstStarHint && star) {
            mIsFirstStarHint = false;
            mView.showMessage(R.string.wordbook_star_hint);
        }
    }
}
