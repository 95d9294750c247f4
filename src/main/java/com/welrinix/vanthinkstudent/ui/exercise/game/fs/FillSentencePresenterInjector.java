/*
 * Assigns the given RxBus directly to the presenter's package-private event bus field.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.rx.RxBus;

public final class FillSentencePresenterInjector {
  public static void setEventBus(FsPresenter instance, RxBus eventBus) {
    instance.mEventBus = eventBus;
  }
}
