package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;

/**
 * This interface and its nested base are both bound to ClFragment only.
 */
public interface ClFragmentSubcomponent extends dagger.android.AndroidInjector<ClFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<ClFragment> {
  }
}
