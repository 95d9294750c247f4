package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmFragment;

/**
 * This interface and its nested base are both bound to HmFragment only.
 */
public interface HmFragmentCallback extends c.a.b_2<HmFragment> {

  abstract class HmFragmentCallbackBase extends c.a.b_2.a<HmFragment> {
  }
}
