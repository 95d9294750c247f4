package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment;

/**
 * This interface and its nested base are both bound to FlashcardWriteFragment only.
 */
public interface FlashcardWriteFragmentSubcomponent extends dagger.android.AndroidInjector<FlashcardWriteFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<FlashcardWriteFragment> {
  }
}
