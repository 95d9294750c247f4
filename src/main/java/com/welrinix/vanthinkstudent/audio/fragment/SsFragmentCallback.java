package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragment;

/**
 * This interface and its nested base are both bound to SsFragment only.
 */
public interface SsFragmentCallback extends dagger.android.AndroidInjector<SsFragment> {

  abstract class SsFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<SsFragment> {
  }
}
