package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for OkHttpClient. It needs a HttpLoggingInterceptor and a Interceptor, and neither is cached here between calls.
 */
public final class ProvideStoreFactory implements Factory<okhttp3.OkHttpClient> {
    private final NetworkModule module;

    private final Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider;

    private final Provider<okhttp3.Interceptor> configProvider;

    public ProvideStoreFactory(
            NetworkModule module,
            Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider,
            Provider<okhttp3.Interceptor> configProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public okhttp3.OkHttpClient get() {
        return provideInstance(module, sessionProvider, configProvider);
    }

    public static ProvideStoreFactory create(
            NetworkModule module,
            Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider,
            Provider<okhttp3.Interceptor> configProvider) {
        return new ProvideStoreFactory(module, sessionProvider, configProvider);
    }

    public static okhttp3.OkHttpClient provideInstance(
            NetworkModule module,
            Provider<okhttp3.logging.HttpLoggingInterceptor> sessionProvider,
            Provider<okhttp3.Interceptor> configProvider) {
        // Both providers are resolved on each call, the session first and then the config, before
        // the module method runs.
        return proxyProvideStore(module, sessionProvider.get(), configProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideOkHttpClient(HttpLoggingInterceptor, Interceptor)}.
     */
    public static okhttp3.OkHttpClient proxyProvideStore(
            NetworkModule instance, okhttp3.logging.HttpLoggingInterceptor session, okhttp3.Interceptor config) {
        // If provideOkHttpClient returns null, this throws NullPointerException instead of passing
        // null to consumers.
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(session, config),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
