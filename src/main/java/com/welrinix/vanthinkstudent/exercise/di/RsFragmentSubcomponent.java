package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsFragment;

/**
 * This interface and its nested base are both bound to RsFragment only.
 */
public interface RsFragmentSubcomponent extends dagger.android.AndroidInjector<RsFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<RsFragment> {
  }
}
