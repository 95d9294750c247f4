package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for m.s, which every repository factory in this package takes as input. It in turn needs
 * a j.x and a b.h.b.f_2.
 */
public final class ProvideAppRepositoryFactory implements Factory<m.s> {
    private final NetworkModule module;

    private final Provider<j.x> storeProvider;

    private final Provider<b.h.b.f_2> applicationContextHolderProvider;

    public ProvideAppRepositoryFactory(
            NetworkModule module,
            Provider<j.x> storeProvider,
            Provider<b.h.b.f_2> applicationContextHolderProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.applicationContextHolderProvider = applicationContextHolderProvider;
    }

    @Override
    public m.s get() {
        return provideInstance(module, storeProvider, applicationContextHolderProvider);
    }

    public static ProvideAppRepositoryFactory create(
            NetworkModule module,
            Provider<j.x> storeProvider,
            Provider<b.h.b.f_2> applicationContextHolderProvider) {
        return new ProvideAppRepositoryFactory(module, storeProvider, applicationContextHolderProvider);
    }

    public static m.s provideInstance(
            NetworkModule module,
            Provider<j.x> storeProvider,
            Provider<b.h.b.f_2> applicationContextHolderProvider) {
        // Both providers are resolved on each call, the store first. Unless they are scoped, every
        // get() rebuilds that whole chain.
        return proxyProvideAppRepository(module, storeProvider.get(), applicationContextHolderProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideRetrofit(j.x, b.h.b.f_2)}.
     */
    public static m.s proxyProvideAppRepository(
            NetworkModule instance, j.x store, b.h.b.f_2 applicationContextHolder) {
        // If provideRetrofit returns null, this throws NullPointerException instead of injecting
        // null.
        return Preconditions.checkNotNull(
                instance.provideRetrofit(store, applicationContextHolder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
