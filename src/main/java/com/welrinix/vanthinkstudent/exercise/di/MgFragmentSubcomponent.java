package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragment;

/**
 * This interface and its nested base are both bound to MgFragment only.
 */
public interface MgFragmentSubcomponent extends dagger.android.AndroidInjector<MgFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<MgFragment> {
  }
}
