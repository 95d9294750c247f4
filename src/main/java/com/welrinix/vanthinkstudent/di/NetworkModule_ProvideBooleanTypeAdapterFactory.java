/*
 * Supplies the TypeAdapter bound by NetworkModule.provideBooleanTypeAdapter to the dependency
 * graph. get(), provideInstance and the static proxy all end in the same module call and null
 * check, so each path behaves the same way.
 */
package com.welrinix.vanthinkstudent.di;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the boolean TypeAdapter. Each get() returns a new adapter instance.
 */
public final class NetworkModule_ProvideBooleanTypeAdapterFactory implements Factory<TypeAdapter> {
  /**
   * The only state held; its provider method runs again on every get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvideBooleanTypeAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TypeAdapter get() {
    return proxyProvideBooleanTypeAdapter(module);
  }

  public static NetworkModule_ProvideBooleanTypeAdapterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBooleanTypeAdapterFactory(module);
  }

  public static TypeAdapter provideInstance(NetworkModule module) {
    return proxyProvideBooleanTypeAdapter(module);
  }

  /**
   * The adapter is a raw TypeAdapter, so callers receive it without any element type and must use
   * it unchecked.
   */
  public static TypeAdapter proxyProvideBooleanTypeAdapter(NetworkModule instance) {
    // Fails immediately if the module returns null.
    return Preconditions.checkNotNull(instance.provideBooleanTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
