package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrFragment;

/**
 * This interface and its nested base are both bound to FrFragment only.
 */
public interface FrFragmentSubcomponent extends dagger.android.AndroidInjector<FrFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<FrFragment> {
  }
}
