package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;

/**
 * This interface and its nested base are both bound to FlashcardWordStudyFragment only.
 */
public interface FlashcardWordStudyFragmentCallback extends dagger.android.AndroidInjector<FlashcardWordStudyFragment> {

  abstract class FlashcardWordStudyFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<FlashcardWordStudyFragment> {
  }
}
