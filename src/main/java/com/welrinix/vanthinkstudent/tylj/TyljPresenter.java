package com.welrinix.vanthinkstudent.tylj;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

/** 听音连句 */
public interface TyljPresenter extends ExercisePresenter {}
