/*
 * Supplies the HttpLoggingInterceptor built by NetworkModule.provideLoggingInterceptor; get passes
 * the stored module to provideInstance, which calls proxyProvideLoggingInterceptor.
 */
package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HttpLoggingInterceptor. It depends on nothing but the module, and each get() calls the module method
 * again.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<okhttp3.logging.HttpLoggingInterceptor> {
    /**
     * Module whose provideLoggingInterceptor is called; set once at construction and reused on
     * every get.
     */
    private final NetworkModule module;

    public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
        return provideInstance(module);
    }

    public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvideLoggingInterceptorFactory(module);
    }

    public static okhttp3.logging.HttpLoggingInterceptor provideInstance(NetworkModule module) {
        return proxyProvideLoggingInterceptor(module);
    }

    /**
     * Proxies {@link NetworkModule#provideLoggingInterceptor()}.
     */
    public static okhttp3.logging.HttpLoggingInterceptor proxyProvideLoggingInterceptor(NetworkModule instance) {
        // If provideLoggingInterceptor returns null, this throws NullPointerException with the
        // message below instead of handing null to the client setup.
        return Preconditions.checkNotNull(
                instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
