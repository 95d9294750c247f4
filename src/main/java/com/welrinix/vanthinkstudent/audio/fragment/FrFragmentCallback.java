package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrFragment;

/**
 * This interface and its nested base are both bound to FrFragment only.
 */
public interface FrFragmentCallback extends dagger.android.AndroidInjector<FrFragment> {

  abstract class FrFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<FrFragment> {
  }
}
