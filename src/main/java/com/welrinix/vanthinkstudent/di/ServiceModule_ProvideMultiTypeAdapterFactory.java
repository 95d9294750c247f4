package com.welrinix.vanthinkstudent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideMultiTypeAdapterFactory implements Factory<me.drakeet.multitype.MultiTypeAdapter> {

    public ServiceModule_ProvideMultiTypeAdapterFactory() {
    }

    @Override
    public me.drakeet.multitype.MultiTypeAdapter get() {
        // No module instance is held, so every get() builds a fresh ServiceModule. That is
        // possible because the module has no state.
        return proxyProvideMultiTypeAdapter(new ServiceModule());
    }

    /**
     * Proxies {@link ServiceModule#provideMultiTypeAdapter()}.
     */
    public static me.drakeet.multitype.MultiTypeAdapter proxyProvideMultiTypeAdapter(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMultiTypeAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
