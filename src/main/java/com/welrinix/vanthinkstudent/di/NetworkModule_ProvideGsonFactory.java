/*
 * Builds a Gson by first resolving a TypeAdapter from the injected provider and then passing it to
 * NetworkModule.provideGson, with a null check on the result. get() and provideInstance take the
 * same two steps, so the adapter provider is asked for a value every time a Gson is requested.
 */
package com.welrinix.vanthinkstudent.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for Gson. The provided TypeAdapter is registered for both boolean and Boolean.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  /**
   * A provider of the raw TypeAdapter type. Its get() runs before the module method, so if it
   * throws, no Gson is built.
   */
  private final Provider<TypeAdapter> typeAdapterProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module, Provider<TypeAdapter> typeAdapterProvider) {
    this.module = module;
    this.typeAdapterProvider = typeAdapterProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module, typeAdapterProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module, Provider<TypeAdapter> typeAdapterProvider) {
    return new NetworkModule_ProvideGsonFactory(module, typeAdapterProvider);
  }

  public static Gson provideInstance(NetworkModule module,
      Provider<TypeAdapter> typeAdapterProvider) {
    return proxyProvideGson(module, typeAdapterProvider.get());
  }

  public static Gson proxyProvideGson(NetworkModule instance,
      TypeAdapter typeAdapter) {
    // Fails immediately with this message if provideGson returns null.
    return Preconditions.checkNotNull(instance.provideGson(typeAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
