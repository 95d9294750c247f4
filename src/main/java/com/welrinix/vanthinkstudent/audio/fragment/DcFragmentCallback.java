package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment;

/**
 * This interface and its nested base are both bound to DcFragment only.
 */
public interface DcFragmentCallback extends dagger.android.AndroidInjector<DcFragment> {

  abstract class DcFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<DcFragment> {
  }
}
