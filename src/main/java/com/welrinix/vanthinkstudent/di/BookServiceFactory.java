package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for VoiceRepository, built through provideReadService. Each get() creates a new
 * repository from the provided Retrofit.
 */
public final class BookServiceFactory implements Factory<VoiceRepository> {
  private final NetworkModule module;

  private final Provider<Retrofit> appRepositoryProvider;

  public BookServiceFactory(NetworkModule module, Provider<Retrofit> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public VoiceRepository get() {
    return proxyProvideReadService(module, appRepositoryProvider.get());
  }

  public static BookServiceFactory create(NetworkModule module,
      Provider<Retrofit> appRepositoryProvider) {
    return new BookServiceFactory(module, appRepositoryProvider);
  }

  public static VoiceRepository provideInstance(NetworkModule module,
      Provider<Retrofit> appRepositoryProvider) {
    return proxyProvideReadService(module, appRepositoryProvider.get());
  }

  public static VoiceRepository proxyProvideReadService(NetworkModule instance,
      Retrofit appRepository) {
    // Fails immediately with this message if provideReadService returns null.
    return Preconditions.checkNotNull(instance.provideReadService(appRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
