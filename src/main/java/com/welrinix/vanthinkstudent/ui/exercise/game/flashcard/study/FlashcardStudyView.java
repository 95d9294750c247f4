/*
 * Lists the calls a flashcard presenter makes on its screen: fetch the study presenter, show a
 * card, update the explanation's visibility, and pop up a message given by a string resource.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface FlashcardStudyView extends ExerciseView {
    FlashcardStudyPresenter getStudyPresenter();

    void showFlashcard(String english, String chinese, FlashcardInfo info);

    void updateChineseVisibility(FlashcardInfo info);

    void showMessage(int resId);
}
