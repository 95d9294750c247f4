/*
 * Has RankingModule register the ranking row types on the given adapter and returns it, throwing
 * NullPointerException with the given message if the module returns null.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import dagger.internal.Preconditions;

public final class RankingAdapterFactory {
  public static me.drakeet.multitype.MultiTypeAdapter provideAdapter(RankingModule module, me.drakeet.multitype.MultiTypeAdapter arg0) {
    me.drakeet.multitype.MultiTypeAdapter proxyResult = module.provideAdapter(arg0);
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
