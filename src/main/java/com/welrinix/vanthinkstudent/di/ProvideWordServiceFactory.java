package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ExerciseRepository. Nothing here caches the result, so each get() calls
 * provideShareService again.
 */
public final class ProvideWordServiceFactory implements Factory<ExerciseRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> appRepositoryProvider;

    public ProvideWordServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        this.module = module;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public ExerciseRepository get() {
        return provideInstance(module, appRepositoryProvider);
    }

    public static ProvideWordServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        return new ProvideWordServiceFactory(module, appRepositoryProvider);
    }

    public static ExerciseRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideExerciseRepository(module, appRepositoryProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideShareService(Retrofit)}.
     */
    public static ExerciseRepository proxyProvideExerciseRepository(
            NetworkModule instance, retrofit2.Retrofit appRepository) {
        // If provideShareService returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideShareService(appRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
