package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment;

/**
 * This interface and its nested base are both bound to FlashcardWriteFragment only.
 */
public interface FlashcardWriteFragmentCallback extends dagger.android.AndroidInjector<FlashcardWriteFragment> {

  abstract class FlashcardWriteFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<FlashcardWriteFragment> {
  }
}
