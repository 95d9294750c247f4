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

    private final Provider<retrofit2.Retrofit> retrofitProvider;

    public ProvideCourseServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LibraryRepository get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ProvideCourseServiceFactory create(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        return new ProvideCourseServiceFactory(module, retrofitProvider);
    }

    public static LibraryRepository provideInstance(
            NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call. Whether Retrofit is shared depends on that
        // provider's own scoping.
        return proxyProvideLibraryRepository(module, retrofitProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideBookService(Retrofit)}.
     */
    public static LibraryRepository proxyProvideLibraryRepository(
            NetworkModule instance, retrofit2.Retrofit retrofit) {
        // If provideBookService returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideBookService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
