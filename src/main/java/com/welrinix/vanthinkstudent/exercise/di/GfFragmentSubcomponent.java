package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragment;

/**
 * This interface and its nested base are both bound to GfFragment only.
 */
public interface GfFragmentSubcomponent extends dagger.android.AndroidInjector<GfFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<GfFragment> {
  }
}
