package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;

/**
 * This interface and its nested base are both bound to FlashcardSentenceStudyFragment, nothing
 * else.
 */
public interface FlashcardSentenceStudyFragmentSubcomponent extends dagger.android.AndroidInjector<FlashcardSentenceStudyFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<FlashcardSentenceStudyFragment> {
  }
}
