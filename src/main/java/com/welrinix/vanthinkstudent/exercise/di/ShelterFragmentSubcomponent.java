package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragment;

/**
 * This interface and its nested base are both bound to ShelterFragment only.
 */
public interface ShelterFragmentSubcomponent extends dagger.android.AndroidInjector<ShelterFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<ShelterFragment> {
  }
}
