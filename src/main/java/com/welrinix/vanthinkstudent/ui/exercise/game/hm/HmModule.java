/*
 * Supplies HmFragment's dependencies from the fragment itself: the fragment serves as its own
 * HmView, and three host interfaces all come from casting its context, so the hosting context must
 * implement each one. The rest read the exercise index from the fragment's arguments and resolve
 * colour and dimension resources.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class HmModule {

    public HmView provideView(HmFragment fragment) {
        return fragment;
    }


    public ExerciseProvider provideActivity(HmFragment fragment) {
        // getContext() is null while the fragment is detached, and a context lacking the interface
        // throws ClassCastException.
        return (ExerciseProvider) fragment.getContext();
    }


    public ExerciseListenerRegistry provideHost(HmFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public int provideExerciseIndex(HmFragment fragment) {
        // Needs an arguments bundle; getInt gives 0 when exercise_index is absent.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideListener(HmFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int greyColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_grey);
    }

    public int accentColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    public int errorColor(Context context) {
        return ContextCompat.getColor(context, R.color.game_text_error);
    }

    public float smallDimension(Context context) {
        // getDimension returns pixels as an unrounded float.
        return context.getResources().getDimension(R.dimen.dp_2);
    }
}
