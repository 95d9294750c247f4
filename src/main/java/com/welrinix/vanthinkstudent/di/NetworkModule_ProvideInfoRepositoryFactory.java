/*
 * Builds an InfoRepository by calling NetworkModule.provideInfoRepository with a Retrofit. get
 * passes the stored module and Retrofit provider to provideInstance, which pulls a Retrofit and
 * hands both to proxyProvideInfoRepository. Nothing is cached, so each get builds a new
 * repository, and the static methods give the same result without a factory object.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.InfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideInfoRepositoryFactory implements Factory<InfoRepository> {
    private final NetworkModule module;

    /**
     * Source of the Retrofit the repository is built from; it is read inside each get, not at
     * construction.
     */
    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public NetworkModule_ProvideInfoRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InfoRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static NetworkModule_ProvideInfoRepositoryFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideInfoRepositoryFactory(module, retrofitProvider);
    }

    public static InfoRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared therefore depends on
        // that provider's own scoping.
        return proxyProvideInfoRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideInfoRepository(Retrofit)}.
     */
    public static InfoRepository proxyProvideInfoRepository(NetworkModule instance,
                                                          retrofit2.Retrofit retrofit) {
        // A null from provideInfoRepository raises NullPointerException with this message rather
        // than injecting null.
        return Preconditions.checkNotNull(
                instance.provideInfoRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
