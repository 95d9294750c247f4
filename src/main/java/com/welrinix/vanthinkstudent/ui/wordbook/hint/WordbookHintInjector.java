package com.welrinix.vanthinkstudent.ui.wordbook.hint;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;

/**
 * Sets the repository WordbookHintActivity loads its hint from.
 */
public final class WordbookHintInjector {
    public static void injectPresenter(WordbookHintActivity instance, ExerciseRepository presenter) {
        instance.presenter = presenter;
    }
}
