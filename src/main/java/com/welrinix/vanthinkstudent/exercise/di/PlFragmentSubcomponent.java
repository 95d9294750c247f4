package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragment;

/**
 * This interface and its nested base are both bound to PlFragment only.
 */
public interface PlFragmentSubcomponent extends dagger.android.AndroidInjector<PlFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<PlFragment> {
  }
}
