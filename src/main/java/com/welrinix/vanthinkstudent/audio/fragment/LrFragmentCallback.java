package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;

/**
 * This interface and its nested base are both bound to LrFragment only.
 */
public interface LrFragmentCallback extends dagger.android.AndroidInjector<LrFragment> {

  abstract class LrFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<LrFragment> {
  }
}
