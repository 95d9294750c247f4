package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.ClassRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ClassRepository. Nothing here caches the result, so each get() calls
 * provideMedalService again.
 */
public final class ProvideShareServiceFactory implements Factory<ClassRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> appRepositoryProvider;

    public ProvideShareServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        this.module = module;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public ClassRepository get() {
        return provideInstance(module, appRepositoryProvider);
    }

    public static ProvideShareServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        return new ProvideShareServiceFactory(module, appRepositoryProvider);
    }

    public static ClassRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideClassRepository(module, appRepositoryProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideMedalService(Retrofit)}.
     */
    public static ClassRepository proxyProvideClassRepository(
            NetworkModule instance, retrofit2.Retrofit appRepository) {
        // If provideMedalService returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideMedalService(appRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
