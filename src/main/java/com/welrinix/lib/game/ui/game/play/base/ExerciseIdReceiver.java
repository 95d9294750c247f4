/*
 * Contract for objects that accept an exercise id after creation.
 */
package com.welrinix.lib.game.ui.game.play.base;

public interface ExerciseIdReceiver {

    void setExerciseId(long exerciseId);
}
