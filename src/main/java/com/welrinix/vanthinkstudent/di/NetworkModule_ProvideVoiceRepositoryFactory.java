/*
 * Produces a VoiceRepository by taking a Retrofit from the injected provider and passing it to
 * NetworkModule.provideVoiceRepository, whose result must not be null. get() goes straight to the
 * static proxy instead of through provideInstance. Both paths still fetch Retrofit once per call
 * and run the same module method. create() assembles the factory from a module and a provider.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for VoiceRepository, built through provideVoiceRepository. Each get() creates a new
 * repository from the provided Retrofit.
 */
public final class NetworkModule_ProvideVoiceRepositoryFactory implements Factory<VoiceRepository> {
  private final NetworkModule module;

  /**
   * Queried for a Retrofit on each get(); whether instances are shared depends on how this
   * provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVoiceRepositoryFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoiceRepository get() {
    return proxyProvideVoiceRepository(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVoiceRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVoiceRepositoryFactory(module, retrofitProvider);
  }

  public static VoiceRepository provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideVoiceRepository(module, retrofitProvider.get());
  }

  public static VoiceRepository proxyProvideVoiceRepository(NetworkModule instance,
      Retrofit retrofit) {
    // Fails immediately with this message if provideVoiceRepository returns null.
    return Preconditions.checkNotNull(instance.provideVoiceRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
