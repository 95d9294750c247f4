/*
 * Gets the view from RankingModule, which returns the activity itself, and throws
 * NullPointerException if it comes back null.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import dagger.internal.Preconditions;

public final class RankingViewFactory {
  public static RankingView provideView(RankingModule module, TestbankRankingActivity arg0) {
    RankingView proxyResult = module.provideView(arg0);
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
