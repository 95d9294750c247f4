package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragment;

/**
 * This interface and its nested base are both bound to TyxtItemFragment only.
 */
public interface TyxtItemFragmentSubcomponent extends dagger.android.AndroidInjector<TyxtItemFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<TyxtItemFragment> {
  }
}
