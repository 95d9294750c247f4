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

  private final Provider<Retrofit> retrofitProvider;

  public BookServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoiceRepository get() {
    return proxyProvideReadService(module, retrofitProvider.get());
  }

  public static BookServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BookServiceFactory(module, retrofitProvider);
  }

  public static VoiceRepository provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideReadService(module, retrofitProvider.get());
  }

  public static VoiceRepository proxyProvideReadService(NetworkModule instance,
      Retrofit retrofit) {
    // Fails immediately with this message if provideReadService returns null.
    return Preconditions.checkNotNull(instance.provideReadService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
