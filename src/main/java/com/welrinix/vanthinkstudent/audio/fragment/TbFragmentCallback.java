package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragment;

/**
 * This interface and its nested base are both bound to TbFragment only.
 */
public interface TbFragmentCallback extends c.a.b_2<TbFragment> {

  abstract class TbFragmentCallbackBase extends c.a.b_2.a<TbFragment> {
  }
}
