package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for j.u. It depends on nothing but the module, and each get() calls the module method
 * again.
 */
public final class ProvideConfigFactory implements Factory<j.u> {
    private final NetworkModule module;

    public ProvideConfigFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public j.u get() {
        return provideInstance(module);
    }

    public static ProvideConfigFactory create(NetworkModule module) {
        return new ProvideConfigFactory(module);
    }

    public static j.u provideInstance(NetworkModule module) {
        return proxyProvideConfig(module);
    }

    /**
     * Proxies {@link NetworkModule#provideHeaderInterceptor()}.
     */
    public static j.u proxyProvideConfig(NetworkModule instance) {
        // If provideHeaderInterceptor returns null, this throws NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
