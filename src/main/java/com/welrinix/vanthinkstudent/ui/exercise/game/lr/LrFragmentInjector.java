/*
 * Writes injected values straight into LrFragment fields, so those fields must be reachable from
 * this package; each method only assigns and does no checking.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

public final class LrFragmentInjector {
  public static void injectPresenter(LrFragment target, LrPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectStep(LrFragment target, int step) {
    target.savedTextColor = step;
  }

  public static void injectCount(LrFragment target, int count) {
    target.highlightColor = count;
  }

  public static void injectOffset(LrFragment target, int offset) {
    target.colorOne = offset;
  }

  public static void injectIndex(LrFragment target, int index) {
    target.colorTwo = index;
  }
}
