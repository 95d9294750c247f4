package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;

/**
 * This interface and its nested base are both bound to FlashcardWordStudyFragment only.
 */
public interface FlashcardWordStudyFragmentCallback extends c.a.b_2<FlashcardWordStudyFragment> {

  abstract class FlashcardWordStudyFragmentCallbackBase extends c.a.b_2.a<FlashcardWordStudyFragment> {
  }
}
