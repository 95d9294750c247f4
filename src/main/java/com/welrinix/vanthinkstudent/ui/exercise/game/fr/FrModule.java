/*
 * Supplies the fragment's dependencies. These are the exercise index from its arguments, colors
 * resolved from resources, the fragment itself as its view, and three collaborators obtained by
 * casting the fragment's context. The casts assume the hosting context implements each interface;
 * otherwise they throw ClassCastException. A detached fragment yields null, which the factories
 * reject.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class FrModule {

    public int getExerciseIndex(FrFragment fragment) {
        // getArguments must not be null. If the key is absent, getInt returns 0.
        return fragment.getArguments().getInt("exercise_index");
    }

    ExerciseProvider provideExerciseProvider(FrFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    ExerciseListenerRegistry provideListenerRegistry(FrFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    ExerciseListenerUnregistry provideListenerUnregistry(FrFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int getPrimaryColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public int getGrayDarkColor(Context context) {
        return ContextCompat.getColor(context, R.color.gray_dark);
    }

    public int getAccentColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    public int getGameTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_main);
    }

    FrView provideView(FrFragment fragment) {
        return fragment;
    }
}
