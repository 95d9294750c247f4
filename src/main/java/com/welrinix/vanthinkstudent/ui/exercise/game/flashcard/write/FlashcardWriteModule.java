/*
 * Supplies what the flashcard writing screen is built from: the fragment itself as the view, three
 * host interfaces all cast from the fragment's context, the exercise index from its arguments, and
 * the error color. The host providers need the fragment attached to a context that implements
 * ExerciseListenerRegistry, ExerciseListenerUnregistry and ExerciseProvider. A context missing any
 * of these fails the cast.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class FlashcardWriteModule {

    public ExerciseListenerRegistry provideHostCallback(FlashcardWriteFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public FlashcardWriteView provideView(FlashcardWriteFragment fragment) {
        return fragment;
    }

    public int provideExerciseIndex(FlashcardWriteFragment fragment) {
        // The fragment must have arguments. A Bundle without this key yields 0.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideHostNavigator(FlashcardWriteFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public ExerciseProvider provideHostListener(FlashcardWriteFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    public int provideErrorColor(Context context) {
        // Returns a resolved ARGB int, not a resource id.
        return ContextCompat.getColor(context, R.color.game_text_error);
    }
}
