package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class RsModuleProvideListenerRegistryFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {

  /** Proxies {@link RsModule#provideListenerRegistry(RsFragment)}. */
  public static ExerciseListenerRegistry proxyProvideListenerRegistry(RsModule module, RsFragment fragment) {
    ExerciseListenerRegistry registry = module.provideListenerRegistry(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
