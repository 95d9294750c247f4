/*
 * Calls FsPresenter makes to draw the option list and to show, hide, enable or disable the hint,
 * the audio button and the submit button.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.List;

public interface FsView extends ExerciseView {

    void showOptions(List<OptionExerciseBean> exercises);

    /**
     * FsPresenter.refreshState drives this: enabled only when every item has an answer and the
     * play count is complete.
     */
    void setSubmitEnabled(boolean b);

    void setHintVisible(boolean visible);

    void setAudioEnabled(boolean b);

    void setSubmitVisible(boolean b);

    void setAudioVisible(boolean b);
}
