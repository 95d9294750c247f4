package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrFragment;

/**
 * This interface and its nested base are both bound to FrFragment only.
 */
public interface FrFragmentCallback extends c.a.b_2<FrFragment> {

  abstract class FrFragmentCallbackBase extends c.a.b_2.a<FrFragment> {
  }
}
