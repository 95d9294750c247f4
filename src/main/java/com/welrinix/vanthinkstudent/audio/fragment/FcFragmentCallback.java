package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcFragment;

/**
 * This interface and its nested base are both bound to FcFragment only.
 */
public interface FcFragmentCallback extends dagger.android.AndroidInjector<FcFragment> {

  abstract class FcFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<FcFragment> {
  }
}
