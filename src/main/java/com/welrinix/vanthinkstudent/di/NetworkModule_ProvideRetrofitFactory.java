package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for Retrofit, which every repository factory in this package takes as input. It in turn needs
 * a OkHttpClient and a Gson.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<retrofit2.Retrofit> {
    private final NetworkModule module;

    private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    public NetworkModule_ProvideRetrofitFactory(
            NetworkModule module,
            Provider<okhttp3.OkHttpClient> okHttpClientProvider,
            Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public retrofit2.Retrofit get() {
        return provideInstance(module, okHttpClientProvider, gsonProvider);
    }

    public static NetworkModule_ProvideRetrofitFactory create(
            NetworkModule module,
            Provider<okhttp3.OkHttpClient> okHttpClientProvider,
            Provider<com.google.gson.Gson> gsonProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static retrofit2.Retrofit provideInstance(
            NetworkModule module,
            Provider<okhttp3.OkHttpClient> okHttpClientProvider,
            Provider<com.google.gson.Gson> gsonProvider) {
        // Both providers are resolved on each call, the client first. Unless they are scoped, every
        // get() rebuilds that whole chain.
        return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, Gson)}.
     */
    public static retrofit2.Retrofit proxyProvideRetrofit(
            NetworkModule instance, okhttp3.OkHttpClient client, com.google.gson.Gson gson) {
        // If provideRetrofit returns null, this throws NullPointerException instead of injecting
        // null.
        return Preconditions.checkNotNull(
                instance.provideRetrofit(client, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
