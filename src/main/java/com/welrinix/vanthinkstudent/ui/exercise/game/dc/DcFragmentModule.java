/*
 * Supplies DcFragment's injection bindings: the exercise index from the arguments key
 * "exercise_index", the fragment as DcView, two colors looked up from a Context, and the hosting
 * Context cast to the three exercise host interfaces. Each cast throws ClassCastException if the
 * host does not implement that interface.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class DcFragmentModule {

    @Provides
    public int provideExerciseIndex(DcFragment fragment) {
        return fragment.getArguments().getInt("exercise_index");
    }

    @Provides
    public DcView provideView(DcFragment fragment) {
        return fragment;
    }

    @Provides
    public int provideAccentColor(Context context) {
        // ContextCompat.getColor looks the resource up through the given Context, using its theme
        // where the platform supports it.
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    @Provides
    public int provideErrorColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_error);
    }

    @Provides
    public ExerciseProvider provideExerciseProvider(DcFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    @Provides
    public ExerciseListenerRegistry provideListenerRegistry(DcFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    @Provides
    public ExerciseListenerUnregistry provideListenerUnregistry(DcFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }
}
