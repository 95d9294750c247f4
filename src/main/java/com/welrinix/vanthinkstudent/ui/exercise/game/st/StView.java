/*
 * Callbacks the presenter makes on the fragment: showExercise builds the lists from the bean, and
 * updateButtons refreshes the controls after each change.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.bean.exercise.game.StExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface StView extends ExerciseView{

    void showExercise(StExerciseBean exerciseBean);

    /**
     * showClear reports whether any slot is filled, and isComplete reports whether the bean counts
     * as complete.
     */
    void updateButtons(boolean showClear, boolean isComplete);

}
