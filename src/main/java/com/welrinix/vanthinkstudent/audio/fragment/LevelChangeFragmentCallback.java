package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragment;

/**
 * This interface and its nested base are both bound to LevelChangeFragment only.
 */
public interface LevelChangeFragmentCallback extends dagger.android.AndroidInjector<LevelChangeFragment> {

    abstract class LevelChangeFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<LevelChangeFragment> {
    }
}
