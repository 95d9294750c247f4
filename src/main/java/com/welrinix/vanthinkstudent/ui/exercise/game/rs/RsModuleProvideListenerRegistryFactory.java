package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class RsModuleProvideListenerRegistryFactory implements c.b.c_2<ExerciseListenerRegistry> {

  /** Proxies {@link RsModule#provideListenerRegistry(RsFragment)}. */
  public static ExerciseListenerRegistry proxyProvideListenerRegistry(RsModule module, RsFragment fragment) {
    ExerciseListenerRegistry registry = module.provideListenerRegistry(fragment);
    c.b.f_2.a(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
