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

    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public ProvideExamServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RankRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ProvideExamServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new ProvideExamServiceFactory(module, retrofitProvider);
    }

    public static RankRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideRankRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideHomeworkService(Retrofit)}.
     */
    public static RankRepository proxyProvideRankRepository(
            NetworkModule instance, retrofit2.Retrofit retrofit) {
        // If provideHomeworkService returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideHomeworkService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
