package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiServiceFactory implements Factory<me.drakeet.multitype.MultiTypeAdapter> {

    public ProvideApiServiceFactory() {
    }

    @Override
    public me.drakeet.multitype.MultiTypeAdapter get() {
        // No module instance is held, so every get() builds a fresh ServiceModule. That is
        // possible because the module has no state.
        return proxyProvideApiService(new ServiceModule());
    }

    /**
     * Proxies {@link ServiceModule#provideApiService()}.
     */
    public static me.drakeet.multitype.MultiTypeAdapter proxyProvideApiService(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideApiService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
