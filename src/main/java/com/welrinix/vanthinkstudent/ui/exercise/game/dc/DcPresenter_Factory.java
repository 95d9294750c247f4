package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

/**
 * Builds a DcPresenter2 from the view alone; the colours are set separately.
 */
public final class DcPresenter_Factory  implements dagger.internal.Factory<DcPresenter2> {
  public static DcPresenter2 newInstance(DcView view) {
    return new DcPresenter2(view);
  }
}
