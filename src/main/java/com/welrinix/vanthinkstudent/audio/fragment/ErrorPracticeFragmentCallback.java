package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragment;

/**
 * This interface and its nested base are both bound to ErrorPracticeFragment only.
 */
public interface ErrorPracticeFragmentCallback extends dagger.android.AndroidInjector<ErrorPracticeFragment> {

  abstract class ErrorPracticeFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<ErrorPracticeFragment> {
  }
}
