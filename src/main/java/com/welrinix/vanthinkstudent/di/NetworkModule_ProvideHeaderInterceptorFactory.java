/*
 * Supplies the okhttp3.Interceptor that NetworkModule.provideHeaderInterceptor builds; get passes
 * the stored module to provideInstance, which calls proxyProvideHeaderInterceptor.
 */
package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Interceptor. It depends on nothing but the module, and each get() calls the module method
 * again.
 */
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<okhttp3.Interceptor> {
    /**
     * Module whose provideHeaderInterceptor is called; fixed at construction and reused on every
     * get.
     */
    private final NetworkModule module;

    public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public okhttp3.Interceptor get() {
        return provideInstance(module);
    }

    public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvideHeaderInterceptorFactory(module);
    }

    public static okhttp3.Interceptor provideInstance(NetworkModule module) {
        return proxyProvideHeaderInterceptor(module);
    }

    /**
     * Proxies {@link NetworkModule#provideHeaderInterceptor()}.
     */
    public static okhttp3.Interceptor proxyProvideHeaderInterceptor(NetworkModule instance) {
        // If provideHeaderInterceptor returns null, this throws NullPointerException with the
        // message below instead of handing null to the OkHttpClient setup.
        return Preconditions.checkNotNull(
                instance.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
