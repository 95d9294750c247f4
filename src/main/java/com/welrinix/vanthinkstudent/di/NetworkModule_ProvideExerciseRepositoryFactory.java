package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ExerciseRepository. Nothing here caches the result, so each get() calls
 * provideExerciseRepository again.
 */
public final class NetworkModule_ProvideExerciseRepositoryFactory implements Factory<ExerciseRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public NetworkModule_ProvideExerciseRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ExerciseRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static NetworkModule_ProvideExerciseRepositoryFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideExerciseRepositoryFactory(module, retrofitProvider);
    }

    public static ExerciseRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideExerciseRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideExerciseRepository(Retrofit)}.
     */
    public static ExerciseRepository proxyProvideExerciseRepository(
            NetworkModule instance, retrofit2.Retrofit retrofit) {
        // If provideExerciseRepository returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideExerciseRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
