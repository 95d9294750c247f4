/*
 * Callbacks the presenter uses to render the heading, the option rows with optional right and
 * wrong marking, the sound button's visibility and the next button's state.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.List;

public interface ChyyView extends ExerciseView {

    void showHeadAndExplain(String head, String explain);

    void showOptions(boolean isCommit, List<String> options, int mine, String rightAnswer);

    void setVoiceVisible(boolean b);

    void setNextEnabled(boolean enabled);
}
