package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmFragment;

/**
 * This interface and its nested base are both bound to HmFragment only.
 */
public interface HmFragmentSubcomponent extends dagger.android.AndroidInjector<HmFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<HmFragment> {
  }
}
