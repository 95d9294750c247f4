package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.RankRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RankRepository. Nothing here caches the result, so each get() calls
 * provideRankRepository again.
 */
public final class NetworkModule_ProvideRankRepositoryFactory implements Factory<RankRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public NetworkModule_ProvideRankRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RankRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static NetworkModule_ProvideRankRepositoryFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRankRepositoryFactory(module, retrofitProvider);
    }

    public static RankRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideRankRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideRankRepository(Retrofit)}.
     */
    public static RankRepository proxyProvideRankRepository(
            NetworkModule instance, retrofit2.Retrofit retrofit) {
        // If provideRankRepository returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideRankRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
