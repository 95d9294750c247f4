package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragment;

/**
 * This interface and its nested base are both bound to ErrorPracticeFragment only.
 */
public interface ErrorPracticeFragmentSubcomponent extends dagger.android.AndroidInjector<ErrorPracticeFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<ErrorPracticeFragment> {
  }
}
