/*
 * Produces a SpecialRepository by resolving a Retrofit from the injected provider and handing it
 * to NetworkModule.provideSpecialRepository, whose result must not be null. get() calls the static
 * proxy directly rather than going through provideInstance. Both paths still resolve Retrofit once
 * per call and then invoke the same module method. create() builds the factory from a module and a
 * provider.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.SpecialRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for SpecialRepository, built through provideSpecialRepository. Each get() creates a
 * new repository from the provided Retrofit.
 */
public final class NetworkModule_ProvideSpecialRepositoryFactory implements Factory<SpecialRepository> {
  private final NetworkModule module;

  /**
   * Asked for a Retrofit on every get(); whether the same Retrofit is reused depends on how that
   * provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSpecialRepositoryFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpecialRepository get() {
    return proxyProvideSpecialRepository(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSpecialRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSpecialRepositoryFactory(module, retrofitProvider);
  }

  public static SpecialRepository provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideSpecialRepository(module, retrofitProvider.get());
  }

  public static SpecialRepository proxyProvideSpecialRepository(NetworkModule instance,
      Retrofit retrofit) {
    // Fails immediately with this message if provideSpecialRepository returns null.
    return Preconditions.checkNotNull(instance.provideSpecialRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
