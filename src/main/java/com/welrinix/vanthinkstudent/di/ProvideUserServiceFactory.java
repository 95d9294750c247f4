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

    private final Provider<retrofit2.Retrofit> appRepositoryProvider;

    public ProvideUserServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        this.module = module;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public InfoRepository get() {
        return provideInstance(module, appRepositoryProvider);
    }

    public static ProvideUserServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        return new ProvideUserServiceFactory(module, appRepositoryProvider);
    }

    public static InfoRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared therefore depends on
        // that provider's own scoping.
        return proxyProvideUserService(module, appRepositoryProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideUserService(Retrofit)}.
     */
    public static InfoRepository proxyProvideUserService(NetworkModule instance,
                                                          retrofit2.Retrofit appRepository) {
        // If the module method returns null, this throws NullPointerException instead of injecting
        // null.
        return Preconditions.checkNotNull(
                instance.provideUserService(appRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
