package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragment;

/**
 * This interface and its nested base are both bound to ShelterFragment only.
 */
public interface ShelterFragmentCallback extends dagger.android.AndroidInjector<ShelterFragment> {

  abstract class ShelterFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<ShelterFragment> {
  }
}
