/*
 * Turns an LrFragment or a Context into what the exercise screen needs: the fragment itself as its
 * view, its host context cast to three listener and provider types, the exercise index from its
 * arguments, and four color ints resolved from resources.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class LrModule {
    public LrView provideView(LrFragment fragment) {
        return fragment;
    }

    /**
     * The fragment's context must implement ExerciseListenerUnregistry or the cast throws
     * ClassCastException; the same holds for the two methods below with their own types.
     */
    public ExerciseListenerUnregistry provideExerciseCallback(LrFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public ExerciseListenerRegistry provideGameHost(LrFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }


    public ExerciseProvider provideExerciseHost(LrFragment fragment) {
        return ((ExerciseProvider) fragment.getContext());
    }


    public int provideExerciseIndex(LrFragment fragment) {
        // Throws if the fragment has no arguments bundle; a missing key yields 0.
        return fragment.getArguments().getInt("exercise_index");
    }

    public int provideAccentColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    public int provideMainTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_main);
    }


    public int provideColorPrimary(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public int provideGrayDarkColor(Context context) {
        return ContextCompat.getColor(context, R.color.gray_dark);
    }
}
