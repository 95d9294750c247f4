package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtFragment;

/**
 * This interface and its nested base are both bound to TyxtFragment only.
 */
public interface TyxtFragmentSubcomponent extends dagger.android.AndroidInjector<TyxtFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<TyxtFragment> {
  }
}
