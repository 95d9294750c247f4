/*
 * Supplies the fragment's dependencies: the fragment itself as StView, and its host context cast
 * to the provider, registry and unregistry interfaces. It also supplies the exercise index from
 * the fragment's arguments and two colors read from resources.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class StModule {

    public StView provideView(StFragment fragment) {
        return fragment;
    }

    public ExerciseProvider provideExerciseProvider(StFragment fragment) {
        // The cast throws ClassCastException if the host does not implement the interface. If
        // getContext is null before attach, the result is null.
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideListenerRegistry(StFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public int provideExerciseIndex(StFragment fragment) {
        // Fails if the fragment has no arguments Bundle. A Bundle without the key yields 0.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideListenerUnregistry(StFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int provideAccentColor(Context context) {
        // ContextCompat reads the color resource in a way that works on both older and newer
        // platform levels.
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    public int provideErrorColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_error);
    }
}
