package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragment;

/**
 * This interface and its nested base are both bound to SsFragment only.
 */
public interface SsFragmentCallback extends c.a.b_2<SsFragment> {

  abstract class SsFragmentCallbackBase extends c.a.b_2.a<SsFragment> {
  }
}
