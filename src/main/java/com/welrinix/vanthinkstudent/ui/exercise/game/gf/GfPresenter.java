/*
 * Adds keyboard input, undo and a mode query to ExercisePresenter, so the gf fragment can drive
 * either presenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface GfPresenter extends ExercisePresenter {

    void append(char ch);

    boolean isInputMode();

    void undo();
}
