package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmFragment;

/**
 * This interface and its nested base are both bound to HmFragment only.
 */
public interface HmFragmentCallback extends dagger.android.AndroidInjector<HmFragment> {

  abstract class HmFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<HmFragment> {
  }
}
