/*
 * View contract for the error-practice screen; beyond ExerciseView it only has to show an item's
 * image.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.bean.exercise.game.ErrorPracticeBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

/**
 * 错题训练
 */

public interface ErrorPracticeView extends ExerciseView{

    void showPracticeImage(ErrorPracticeBean exerciseBean);
}
