package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class RsModuleProvideListenerUnregistryFactory implements c.b.c_2<ExerciseListenerUnregistry> {

  /** Proxies {@link RsModule#provideListenerUnregistry(RsFragment)}. */
  public static ExerciseListenerUnregistry proxyProvideListenerUnregistry(RsModule module, RsFragment fragment) {
    ExerciseListenerUnregistry unregistry = module.provideListenerUnregistry(fragment);
    c.b.f_2.a(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
