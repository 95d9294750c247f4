/*
 * Reads the testbank id through RankingModule; a launch intent without a testbankId extra makes
 * this throw NullPointerException.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import dagger.internal.Preconditions;

public final class TestbankIdFactory {
  public static String provideTestbankId(RankingModule module, TestbankRankingActivity arg0) {
    String proxyResult = module.provideTestbankId(arg0);
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
