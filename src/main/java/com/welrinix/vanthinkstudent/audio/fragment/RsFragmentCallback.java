package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsFragment;

/**
 * This interface and its nested base are both bound to RsFragment only.
 */
public interface RsFragmentCallback extends dagger.android.AndroidInjector<RsFragment> {

  abstract class RsFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<RsFragment> {
  }
}
