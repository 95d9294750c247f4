package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for LibraryRepository. Nothing here caches the result, so each get() calls
 * provideBookService again.
 */
public final class ProvideCourseServiceFactory implements Factory<LibraryRepository> {
    private final NetworkModule module;

    private final Provider<retrofit2.Retrofit> appRepositoryProvider;

    public ProvideCourseServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        this.module = module;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public LibraryRepository get() {
        return provideInstance(module, appRepositoryProvider);
    }

    public static ProvideCourseServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        return new ProvideCourseServiceFactory(module, appRepositoryProvider);
    }

    public static LibraryRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> appRepositoryProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideLibraryRepository(module, appRepositoryProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideBookService(Retrofit)}.
     */
    public static LibraryRepository proxyProvideLibraryRepository(
            NetworkModule instance, retrofit2.Retrofit appRepository) {
        // If provideBookService returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideBookService(appRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
