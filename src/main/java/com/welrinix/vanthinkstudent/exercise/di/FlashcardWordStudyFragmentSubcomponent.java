package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;

/**
 * This interface and its nested base are both bound to FlashcardWordStudyFragment only.
 */
public interface FlashcardWordStudyFragmentSubcomponent extends dagger.android.AndroidInjector<FlashcardWordStudyFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<FlashcardWordStudyFragment> {
  }
}
