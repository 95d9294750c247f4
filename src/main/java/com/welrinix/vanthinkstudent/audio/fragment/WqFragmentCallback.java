package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqFragment;

/**
 * This interface and its nested base are both bound to WqFragment only.
 */
public interface WqFragmentCallback extends dagger.android.AndroidInjector<WqFragment> {

  abstract class WqFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<WqFragment> {
  }
}
