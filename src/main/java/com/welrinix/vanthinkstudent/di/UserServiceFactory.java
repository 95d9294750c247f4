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

  private final Provider<Retrofit> retrofitProvider;

  public UserServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpecialRepository get() {
    return proxyProvideAudioService(module, retrofitProvider.get());
  }

  public static UserServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceFactory(module, retrofitProvider);
  }

  public static SpecialRepository provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAudioService(module, retrofitProvider.get());
  }

  public static SpecialRepository proxyProvideAudioService(NetworkModule instance,
      Retrofit retrofit) {
    // Fails immediately with this message if provideAudioService returns null.
    return Preconditions.checkNotNull(instance.provideAudioService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
