package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragment;

/**
 * This interface and its nested base are both bound to PlFragment only.
 */
public interface PlFragmentCallback extends c.a.b_2<PlFragment> {

  abstract class PlFragmentCallbackBase extends c.a.b_2.a<PlFragment> {
  }
}
