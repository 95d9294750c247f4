package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfFragment;

/**
 * This interface and its nested base are both bound to SfFragment only.
 */
public interface SfFragmentSubcomponent extends dagger.android.AndroidInjector<SfFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<SfFragment> {
  }
}
