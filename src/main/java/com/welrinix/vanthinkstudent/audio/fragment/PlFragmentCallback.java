package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragment;

/**
 * This interface and its nested base are both bound to PlFragment only.
 */
public interface PlFragmentCallback extends dagger.android.AndroidInjector<PlFragment> {

  abstract class PlFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<PlFragment> {
  }
}
