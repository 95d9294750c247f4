/*
 * Supplies values for the gf exercise's dependency graph. It reads colours and a dimension from
 * resources and the exercise index from the fragment's arguments. It also casts the fragment's
 * host context to the exercise interfaces.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class GfFragmentModule {

    public int provideGreyColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_grey);
    }

    public int provideAccentColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    public int provideErrorColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_error);
    }

    public float provideDimen(Context context) {
        return context.getResources().getDimension(R.dimen.dp_2);
    }

    /**
     * The fragment's context must implement this interface or the cast throws ClassCastException.
     * Before attach the context is null, and the factories reject that null.
     */
    public ExerciseProvider provideExerciseProvider(GfFragment gfFragment) {
        return (ExerciseProvider) gfFragment.getContext();
    }

    public ExerciseListenerRegistry provideExerciseListenerRegistry(GfFragment gfFragment) {
        return (ExerciseListenerRegistry) gfFragment.getContext();
    }

    public int provideExerciseIndex(GfFragment gfFragment) {
        // Reads the int stored under "exercise_index". getArguments must not be null, and
        // Bundle.getInt returns 0 when the key is missing.
        return gfFragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideExerciseListenerUnregistry(GfFragment gfFragment) {
        return (ExerciseListenerUnregistry) gfFragment.getContext();
    }

    /**
     * The fragment itself is handed out wherever a GfView is required.
     */
    public GfView provideView(GfFragment gfFragment) {
        return gfFragment;
    }
}
