package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for LibraryRepository. Nothing here caches the result, so each get() calls
 * provideLibraryRepository again.
 */
public final class NetworkModule_ProvideLibraryRepositoryFactory implements Factory<LibraryRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public NetworkModule_ProvideLibraryRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LibraryRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static NetworkModule_ProvideLibraryRepositoryFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideLibraryRepositoryFactory(module, retrofitProvider);
    }

    public static LibraryRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideLibraryRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideLibraryRepository(Retrofit)}.
     */
    public static LibraryRepository proxyProvideLibraryRepository(
            NetworkModule instance, retrofit2.Retrofit retrofit) {
        // If provideLibraryRepository returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideLibraryRepository(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
