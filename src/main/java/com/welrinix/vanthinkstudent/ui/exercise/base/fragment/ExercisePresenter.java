/*
 * Contract a fragment relies on from its presenter: view visibility hooks, the next-click action,
 * the exercise index and commit state, on top of subscription and audio control.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import com.welrinix.vanthinkstudent.base.Subscribable;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.audio.AudioController;

public interface ExercisePresenter<T extends BaseExerciseBean> extends Subscribable, AudioController {
    void onNextClick();

    int provideIndex();

    void onViewAppear();

    void onViewDisappear();

    void commit();

    boolean isCommited();
}
