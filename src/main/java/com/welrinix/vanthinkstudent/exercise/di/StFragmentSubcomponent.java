package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragment;

/**
 * This interface and its nested base are both bound to StFragment only.
 */
public interface StFragmentSubcomponent extends dagger.android.AndroidInjector<StFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<StFragment> {
  }
}
