/*
 * Returns the fragment itself as its TbView, throwing a NullPointerException if the module gives
 * null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import dagger.internal.Preconditions;

public final class TbViewFactory {
  public static TbView provideView(TbFragmentModule module, TbFragment fragment) {
    return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
