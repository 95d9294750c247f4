/*
 * An interface that ties StFragmentPresenter to ExercisePresenter and adds no members of its own.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface StPresenter extends ExercisePresenter{

}
