package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsFragment;

/**
 * This interface and its nested base are both bound to RsFragment only.
 */
public interface RsFragmentCallback extends c.a.b_2<RsFragment> {

  abstract class RsFragmentCallbackBase extends c.a.b_2.a<RsFragment> {
  }
}
