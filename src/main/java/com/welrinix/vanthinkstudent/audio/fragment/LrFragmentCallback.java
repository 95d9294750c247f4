package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;

/**
 * This interface and its nested base are both bound to LrFragment only.
 */
public interface LrFragmentCallback extends c.a.b_2<LrFragment> {

  abstract class LrFragmentCallbackBase extends c.a.b_2.a<LrFragment> {
  }
}
