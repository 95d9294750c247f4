package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for j.x. It needs a j.h0.a and a j.u, and neither is cached here between calls.
 */
public final class ProvideStoreFactory implements Factory<j.x> {
    private final NetworkModule module;

    private final Provider<j.h0.a> sessionProvider;

    private final Provider<j.u> configProvider;

    public ProvideStoreFactory(
            NetworkModule module,
            Provider<j.h0.a> sessionProvider,
            Provider<j.u> configProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public j.x get() {
        return provideInstance(module, sessionProvider, configProvider);
    }

    public static ProvideStoreFactory create(
            NetworkModule module,
            Provider<j.h0.a> sessionProvider,
            Provider<j.u> configProvider) {
        return new ProvideStoreFactory(module, sessionProvider, configProvider);
    }

    public static j.x provideInstance(
            NetworkModule module,
            Provider<j.h0.a> sessionProvider,
            Provider<j.u> configProvider) {
        // Both providers are resolved on each call, the session first and then the config, before
        // the module method runs.
        return proxyProvideStore(module, sessionProvider.get(), configProvider.get());
    }

    /**
     * Proxies {@link NetworkModule#provideOkHttpClient(j.h0.a, j.u)}.
     */
    public static j.x proxyProvideStore(
            NetworkModule instance, j.h0.a session, j.u config) {
        // If provideOkHttpClient returns null, this throws NullPointerException instead of passing
        // null to consumers.
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(session, config),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
