/*
 * Presenter contract for the Dc exercise; declares nothing beyond ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface DcPresenter extends ExercisePresenter {
}
