package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragment;

/**
 * This interface and its nested base are both bound to ChyyFragment only.
 */
public interface ChyyFragmentCallback extends dagger.android.AndroidInjector<ChyyFragment> {

  abstract class ChyyFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<ChyyFragment> {
  }
}
