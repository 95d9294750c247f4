/*
 * Screen operations that ClPresenterImpl calls on the Cl exercise fragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import android.text.Spanned;

import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.List;

public interface ClView extends ExerciseView {

    /**
     * articles holds one saved answer per blank; index is the blank passed to notifyBlankHeight
     * first.
     */
    void showArticle(Spanned article, List<String> articles, int index);

    void showOptions(List<OptionExerciseBean> options);

    void showMyAnswer(int index, String answer);

    void setNextEnabled(boolean isEnabled);

    void setupListeners();
}
