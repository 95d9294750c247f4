package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for Retrofit, which every repository factory in this package takes as input. It in turn needs
 * a OkHttpClient and a Gson.
 */
public final class ProvideAppRepositoryFactory implements Factory<retrofit2.Retrofit> {
    private final NetworkModule module;

    private final Provider<okhttp3.OkHttpClient> storeProvider;

    private final Provider<com.google.gson.Gson> applicationContextHolderProvider;

    public ProvideAppRepositoryFactory(
            NetworkModule module,
            Provider<okhttp3.OkHttpClient> storeProvider,
            Provider<com.google.gson.Gson> applicationContextHolderProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.applicationContextHolderProvider = applicationContextHolderProvider;
    }

    @Override
    public retrofit2.Retrofit get() {
        return provideInstance(module, storeProvider, applicationContextHolderProvider);
    }

    public static ProvideAppRepositoryFactory create(
            NetworkModule module,
            Provider<okhttp3.OkHttpClient> storeProvider,
            Provider<com.google.gson.Gson> applicationContextHolderProvider) {
        return new ProvideAppRepositoryFactory(module, storeProvider, applicationContextHolderProvider);
    }

    public static retrofit2.Retrofit provideInstance(
            NetworkModule module,
            Provider<okhttp3.OkHttpClient> storeProvider,
            Provider<com.google.gson.Gson> applicationContextHolderProvider) {
        // Both providers are resolved on each call, the store first. Unless they are scoped, every
        // get() rebuilds that whole chain.
        return proxyProvideAppRepository(module, storeProvider.get(), applicationContextHolderProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, Gson)}.
     */
    public static retrofit2.Retrofit proxyProvideAppRepository(
            NetworkModule instance, okhttp3.OkHttpClient store, com.google.gson.Gson applicationContextHolder) {
        // If provideRetrofit returns null, this throws NullPointerException instead of injecting
        // null.
        return Preconditions.checkNotNull(
                instance.provideRetrofit(store, applicationContextHolder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
