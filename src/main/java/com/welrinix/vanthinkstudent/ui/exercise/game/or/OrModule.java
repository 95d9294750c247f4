/*
 * Supplies the fragment's dependencies. It returns the fragment itself as the OrView, colour ints
 * read from resources, and the exercise index from the fragment's arguments. The three exercise
 * interfaces come from casting the fragment's context, so that context must implement all three or
 * the cast throws ClassCastException.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class OrModule {
	public OrView provideView(OrFragment fragment) {
		return fragment;
	}

	public int provideGameTextColor(Context context) {
		return ContextCompat.getColor(context, R.color.game_text_main);
	}

	public int provideAccentColor(Context context) {
		return ContextCompat.getColor(context, R.color.colorAccent);
	}

	public int providePrimaryColor(Context context) {
		return ContextCompat.getColor(context, R.color.colorPrimary);
	}

	public int provideExerciseIndex(OrFragment fragment) {
		// getArguments must not be null. A missing key gives 0.
		return fragment.getArguments().getInt("exercise_index");
	}

	public int provideGrayColor(Context context) {
		return ContextCompat.getColor(context, R.color.gray_dark);
	}

	public ExerciseProvider provideExerciseProvider(OrFragment fragment) {
		// A detached fragment has a null context, so this returns null and the factory's check
		// rejects it.
		return (ExerciseProvider) fragment.getContext();
	}

	public ExerciseListenerRegistry provideExerciseListenerRegistry(OrFragment fragment) {
		return (ExerciseListenerRegistry) fragment.getContext();
	}

	public ExerciseListenerUnregistry provideExerciseListenerUnregistry(OrFragment fragment) {
		return (ExerciseListenerUnregistry) fragment.getContext();
	}
}
