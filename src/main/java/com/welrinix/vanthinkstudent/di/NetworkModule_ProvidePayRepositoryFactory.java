package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.PayRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PayRepository. Nothing here caches the result, so each get() calls
 * providePayRepository again.
 */
public final class NetworkModule_ProvidePayRepositoryFactory implements Factory<PayRepository> {
    private final NetworkModule module;
    private final Provider<retrofit2.Retrofit> retrofitProvider;
    public NetworkModule_ProvidePayRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PayRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static NetworkModule_ProvidePayRepositoryFactory create(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new NetworkModule_ProvidePayRepositoryFactory(module, retrofitProvider);
    }

    public static PayRepository provideInstance(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's scoping.
        return proxyProvidePayRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#providePayRepository(Retrofit)}.
     */
    public static PayRepository proxyProvidePayRepository(NetworkModule instance, retrofit2.Retrofit retrofit) {
        // If providePayRepository returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.providePayRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
