/*
 * Calls the presenter makes on the exercise screen. In showOptions, pick -1 means no selection; in
 * the animation calls, isFirstPlay chooses the header icon over the voice button.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.List;

public interface WqView extends ExerciseView {
    void updateHeader(int gameMode, String question, String explain);

    void showOptions(boolean commited, List<String> options, int pick, String correct);

    void setPlayVoiceVisible(boolean visible);

    void setNextEnabled(boolean enabled);

    void stopPlayAnimation(boolean isFirstPlay);

    void startPlayAnimation(boolean isFirstPlay);

    void setExplainVisible(boolean visible);
}
