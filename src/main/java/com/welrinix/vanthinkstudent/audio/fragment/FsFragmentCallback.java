package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragment;

/**
 * This interface and its nested base are both bound to FsFragment only.
 */
public interface FsFragmentCallback extends c.a.b_2<FsFragment> {

  abstract class FsFragmentCallbackBase extends c.a.b_2.a<FsFragment> {
  }
}
