package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragment;

/**
 * This interface and its nested base are both bound to TbFragment only.
 */
public interface TbFragmentCallback extends dagger.android.AndroidInjector<TbFragment> {

  abstract class TbFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<TbFragment> {
  }
}
