package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtFragment;

/**
 * This interface and its nested base are both bound to TyxtFragment only.
 */
public interface TyxtFragmentCallback extends c.a.b_2<TyxtFragment> {

  abstract class TyxtFragmentCallbackBase extends c.a.b_2.a<TyxtFragment> {
  }
}
