package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;

/**
 * This interface and its nested base are both bound to ClFragment only.
 */
public interface ClFragmentCallback extends dagger.android.AndroidInjector<ClFragment> {

  abstract class ClFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<ClFragment> {
  }
}
