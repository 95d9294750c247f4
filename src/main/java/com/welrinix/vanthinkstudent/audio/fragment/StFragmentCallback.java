package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragment;

/**
 * This interface and its nested base are both bound to StFragment only.
 */
public interface StFragmentCallback extends dagger.android.AndroidInjector<StFragment> {

  abstract class StFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<StFragment> {
  }
}
