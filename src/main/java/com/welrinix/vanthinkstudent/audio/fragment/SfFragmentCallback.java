package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfFragment;

/**
 * This interface and its nested base are both bound to SfFragment only.
 */
public interface SfFragmentCallback extends dagger.android.AndroidInjector<SfFragment> {

  abstract class SfFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<SfFragment> {
  }
}
