package com.welrinix.vanthinkstudent.ui.homework.rank;

import dagger.internal.Preconditions;

public final class RankingAdapterFactory implements c.b.c_2<h.a.a.e_2> {
  public static h.a.a.e_2 provideAdapter(RankingModule module, h.a.a.e_2 arg0) {
    h.a.a.e_2 proxyResult = module.provideAdapter(arg0);
    // A null adapter from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
