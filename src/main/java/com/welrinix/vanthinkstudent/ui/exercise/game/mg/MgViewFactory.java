/*
 * Dagger factory that returns MgFragment itself as the MgView through MgModule; a null result
 * raises a NullPointerException.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MgViewFactory implements Factory<MgView> {
  private final MgModule module;

  private final Provider<MgFragment> hostProvider;

  public MgViewFactory(MgModule module, Provider<MgFragment> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public MgView get() {
    return provideView(module, hostProvider.get());
  }

  public static MgView provideView(MgModule instance, MgFragment host) {
    return Preconditions.checkNotNull(instance.provideView(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
