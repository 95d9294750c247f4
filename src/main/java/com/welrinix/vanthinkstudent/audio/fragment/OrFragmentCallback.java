package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrFragment;

/**
 * This interface and its nested base are both bound to OrFragment only.
 */
public interface OrFragmentCallback extends dagger.android.AndroidInjector<OrFragment> {

  abstract class OrFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<OrFragment> {
  }
}
