package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.PayRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PayRepository. Nothing here caches the result, so each get() calls
 * provideWordService again.
 */
public final class ProvidePayServiceFactory implements Factory<PayRepository> {
    private final NetworkModule module;
    private final Provider<retrofit2.Retrofit> appRepositoryProvider;
    public ProvidePayServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        this.module = module;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public PayRepository get() {
        return provideInstance(module, appRepositoryProvider);
    }

    public static ProvidePayServiceFactory create(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        return new ProvidePayServiceFactory(module, appRepositoryProvider);
    }

    public static PayRepository provideInstance(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's scoping.
        return proxyProvidePayRepository(module, appRepositoryProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideWordService(Retrofit)}.
     */
    public static PayRepository proxyProvidePayRepository(NetworkModule instance, retrofit2.Retrofit appRepository) {
        // If provideWordService returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideWordService(appRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
