package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragment;

/**
 * This interface and its nested base are both bound to LevelChangeFragment only.
 */
public interface LevelChangeFragmentCallback extends c.a.b_2<LevelChangeFragment> {

    abstract class LevelChangeFragmentCallbackBase extends c.a.b_2.a<LevelChangeFragment> {
    }
}
