package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;

/**
 * This interface and its nested base are both bound to FlashcardSentenceStudyFragment, nothing
 * else.
 */
public interface FlashcardSentenceStudyFragmentCallback extends dagger.android.AndroidInjector<FlashcardSentenceStudyFragment> {

  abstract class FlashcardSentenceStudyFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<FlashcardSentenceStudyFragment> {
  }
}
