/*
 * View contract for the level-change screen, with no members beyond ExerciseView.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface LevelChangeView extends ExerciseView {
}
