package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.SpecialRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for SpecialRepository, built through provideAudioService. Each get() creates a
 * new repository from the provided Retrofit.
 */
public final class UserServiceFactory implements Factory<SpecialRepository> {
  private final NetworkModule module;

  private final Provider<Retrofit> appRepositoryProvider;

  public UserServiceFactory(NetworkModule module, Provider<Retrofit> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SpecialRepository get() {
    return proxyProvideAudioService(module, appRepositoryProvider.get());
  }

  public static UserServiceFactory create(NetworkModule module,
      Provider<Retrofit> appRepositoryProvider) {
    return new UserServiceFactory(module, appRepositoryProvider);
  }

  public static SpecialRepository provideInstance(NetworkModule module,
      Provider<Retrofit> appRepositoryProvider) {
    return proxyProvideAudioService(module, appRepositoryProvider.get());
  }

  public static SpecialRepository proxyProvideAudioService(NetworkModule instance,
      Retrofit appRepository) {
    // Fails immediately with this message if provideAudioService returns null.
    return Preconditions.checkNotNull(instance.provideAudioService(appRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
