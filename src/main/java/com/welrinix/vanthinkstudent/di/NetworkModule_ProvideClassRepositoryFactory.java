package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.ClassRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ClassRepository. Nothing here caches the result, so each get() calls
 * provideClassRepository again.
 */
public final class NetworkModule_ProvideClassRepositoryFactory implements Factory<ClassRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public NetworkModule_ProvideClassRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ClassRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static NetworkModule_ProvideClassRepositoryFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideClassRepositoryFactory(module, retrofitProvider);
    }

    public static ClassRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideClassRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideClassRepository(Retrofit)}.
     */
    public static ClassRepository proxyProvideClassRepository(
            NetworkModule instance, retrofit2.Retrofit retrofit) {
        // If provideClassRepository returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideClassRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
