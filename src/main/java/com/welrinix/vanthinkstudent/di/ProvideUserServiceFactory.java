package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.InfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for InfoRepository. Nothing here caches the result, so each get() calls the
 * module method again.
 */
public final class ProvideUserServiceFactory implements Factory<InfoRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public ProvideUserServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InfoRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ProvideUserServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new ProvideUserServiceFactory(module, retrofitProvider);
    }

    public static InfoRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared therefore depends on
        // that provider's own scoping.
        return proxyProvideUserService(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideUserService(Retrofit)}.
     */
    public static InfoRepository proxyProvideUserService(NetworkModule instance,
                                                          retrofit2.Retrofit retrofit) {
        // If the module method returns null, this throws NullPointerException instead of injecting
        // null.
        return Preconditions.checkNotNull(
                instance.provideUserService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
