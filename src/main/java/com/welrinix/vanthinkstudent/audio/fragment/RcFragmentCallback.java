package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragment;

/**
 * This interface and its nested base are both bound to RcFragment only.
 */
public interface RcFragmentCallback extends dagger.android.AndroidInjector<RcFragment> {

  abstract class RcFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<RcFragment> {
  }
}
