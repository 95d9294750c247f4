package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment;

/**
 * This interface and its nested base are both bound to DcFragment only.
 */
public interface DcFragmentCallback extends c.a.b_2<DcFragment> {

  abstract class DcFragmentCallbackBase extends c.a.b_2.a<DcFragment> {
  }
}
