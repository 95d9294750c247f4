package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;

/**
 * This interface and its nested base are both bound to FlashcardSentenceStudyFragment, nothing
 * else.
 */
public interface FlashcardSentenceStudyFragmentCallback extends c.a.b_2<FlashcardSentenceStudyFragment> {

  abstract class FlashcardSentenceStudyFragmentCallbackBase extends c.a.b_2.a<FlashcardSentenceStudyFragment> {
  }
}
