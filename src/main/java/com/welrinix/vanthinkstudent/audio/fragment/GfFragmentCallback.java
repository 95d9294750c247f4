package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragment;

/**
 * This interface and its nested base are both bound to GfFragment only.
 */
public interface GfFragmentCallback extends c.a.b_2<GfFragment> {

  abstract class GfFragmentCallbackBase extends c.a.b_2.a<GfFragment> {
  }
}
