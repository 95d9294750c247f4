/*
 * Dagger factory that builds an AccountRepository from the module and a Retrofit instance. get()
 * and provideInstance each fetch Retrofit from the provider on every call and pass it to
 * proxyProvideAccountRepository. Whether the same Retrofit or repository comes back each time
 * depends on how the provider and provideAccountRepository are scoped.
 */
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
public final class NetworkModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final NetworkModule module;

  /**
   * Read on each get(), not at construction, so Retrofit is not requested until a repository is
   * needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountRepositoryFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRepository get() {
    return proxyProvideAccountRepository(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Same path as get(), for callers that hold only the module and the provider, not a factory
   * instance.
   */
  public static AccountRepository provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAccountRepository(module, retrofitProvider.get());
  }

  public static AccountRepository proxyProvideAccountRepository(NetworkModule instance,
      Retrofit retrofit) {
    // Fails immediately with this message if provideAccountRepository returns null.
    return Preconditions.checkNotNull(instance.provideAccountRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
