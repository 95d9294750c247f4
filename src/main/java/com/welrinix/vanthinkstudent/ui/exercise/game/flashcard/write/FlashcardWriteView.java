/*
 * Calls the presenter makes on its screen: showWord when the exercise is subscribed, and
 * showSpannedAnswer after every accepted edit or restore, with both the plain text and its
 * colored, gap-separated form.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import android.text.SpannableStringBuilder;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface FlashcardWriteView extends ExerciseView {

    void showSpannedAnswer(String plainAnwwser, SpannableStringBuilder stringBuilder);

    void showWord(FlashcardWordExerciseBean flashcardWordExerciseBean);
}
