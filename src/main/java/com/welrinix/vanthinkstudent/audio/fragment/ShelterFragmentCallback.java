package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragment;

/**
 * This interface and its nested base are both bound to ShelterFragment only.
 */
public interface ShelterFragmentCallback extends c.a.b_2<ShelterFragment> {

  abstract class ShelterFragmentCallbackBase extends c.a.b_2.a<ShelterFragment> {
  }
}
