package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for AccountRepository. Each get() builds a new repository around the current
 * Retrofit from the provider.
 */
public final class CommonServiceFactory implements Factory<AccountRepository> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRepository get() {
    return proxyProvideCommonService(module, retrofitProvider.get());
  }

  public static CommonServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonServiceFactory(module, retrofitProvider);
  }

  public static AccountRepository provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCommonService(module, retrofitProvider.get());
  }

  public static AccountRepository proxyProvideCommonService(NetworkModule instance,
      Retrofit retrofit) {
    // Fails immediately with this message if provideCommonService returns null.
    return Preconditions.checkNotNull(instance.provideCommonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
