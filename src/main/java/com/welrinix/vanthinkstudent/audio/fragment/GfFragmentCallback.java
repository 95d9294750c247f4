package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragment;

/**
 * This interface and its nested base are both bound to GfFragment only.
 */
public interface GfFragmentCallback extends dagger.android.AndroidInjector<GfFragment> {

  abstract class GfFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<GfFragment> {
  }
}
