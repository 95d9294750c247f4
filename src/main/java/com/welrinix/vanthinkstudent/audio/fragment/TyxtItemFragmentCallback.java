package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragment;

/**
 * This interface and its nested base are both bound to TyxtItemFragment only.
 */
public interface TyxtItemFragmentCallback extends c.a.b_2<TyxtItemFragment> {

  abstract class TyxtItemFragmentCallbackBase extends c.a.b_2.a<TyxtItemFragment> {
  }
}
