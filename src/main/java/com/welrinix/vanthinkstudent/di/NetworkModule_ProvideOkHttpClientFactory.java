/*
 * Builds an OkHttpClient by calling NetworkModule.provideOkHttpClient with a logging interceptor
 * and a header interceptor. The constructor only stores the module and the two providers; neither
 * interceptor is requested until get runs, which sends all three through provideInstance and then
 * proxyProvideOkHttpClient. The static create and provideInstance methods give the same result
 * without holding a factory object.
 */
package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for OkHttpClient. It needs a HttpLoggingInterceptor and a Interceptor, and neither is cached here between calls.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
    private final NetworkModule module;

    /**
     * Yields the HttpLoggingInterceptor passed as the first argument of provideOkHttpClient.
     */
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Yields the plain Interceptor passed as the second argument; because generic types are
     * invariant, the two providers cannot be swapped at construction.
     */
    private final Provider<okhttp3.Interceptor> headerInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            NetworkModule module,
            Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<okhttp3.Interceptor> headerInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public okhttp3.OkHttpClient get() {
        return provideInstance(module, loggingInterceptorProvider, headerInterceptorProvider);
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(
            NetworkModule module,
            Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<okhttp3.Interceptor> headerInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider);
    }

    public static okhttp3.OkHttpClient provideInstance(
            NetworkModule module,
            Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<okhttp3.Interceptor> headerInterceptorProvider) {
        // Both providers are resolved on each call, the loggingInterceptor first and then the headerInterceptor, before
        // the module method runs.
        return proxyProvideOkHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideOkHttpClient(HttpLoggingInterceptor, Interceptor)}.
     */
    public static okhttp3.OkHttpClient proxyProvideOkHttpClient(
            NetworkModule instance, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, okhttp3.Interceptor headerInterceptor) {
        // A null client from provideOkHttpClient stops injection here with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(loggingInterceptor, headerInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
