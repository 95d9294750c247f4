package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiServiceFactory implements Factory<i.a.a.e_2> {

    public ProvideApiServiceFactory() {
    }

    @Override
    public i.a.a.e_2 get() {
        // No module instance is held, so every get() builds a fresh ServiceModule. That is
        // possible because the module has no state.
        return proxyProvideApiService(new ServiceModule());
    }

    /**
     * Proxies {@link ServiceModule#provideApiService()}.
     */
    public static i.a.a.e_2 proxyProvideApiService(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideApiService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
