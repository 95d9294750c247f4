package com.welrinix.vanthinkstudent.ui.wordbook.hint;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;

/**
 * Sets the repository WordbookHintActivity loads its hint from.
 */
public final class WordbookHintInjector {
    public static void injectExerciseRepository(WordbookHintActivity instance, ExerciseRepository exerciseRepository) {
        instance.exerciseRepository = exerciseRepository;
    }
}
