package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.RankRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RankRepository. Nothing here caches the result, so each get() calls
 * provideHomeworkService again.
 */
public final class ProvideExamServiceFactory implements Factory<RankRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> appRepositoryProvider;

    public ProvideExamServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        this.module = module;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public RankRepository get() {
        return provideInstance(module, appRepositoryProvider);
    }

    public static ProvideExamServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        return new ProvideExamServiceFactory(module, appRepositoryProvider);
    }

    public static RankRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideRankRepository(module, appRepositoryProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideHomeworkService(Retrofit)}.
     */
    public static RankRepository proxyProvideRankRepository(
            NetworkModule instance, retrofit2.Retrofit appRepository) {
        // If provideHomeworkService returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideHomeworkService(appRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
