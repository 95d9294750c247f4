/*
 * Supplies RxBus instances by calling DataModule.provideRxBus: get runs provideInstance, which
 * runs proxyProvideRxBus, and nothing is cached, so each get returns whatever the module builds
 * then.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.rx.RxBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideRxBusFactory implements Factory<RxBus> {
    private final DataModule module;

    public DataModule_ProvideRxBusFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public RxBus get() {
        return provideInstance(module);
    }

    public static DataModule_ProvideRxBusFactory create(DataModule module) {
        return new DataModule_ProvideRxBusFactory(module);
    }

    public static RxBus provideInstance(DataModule module) {
        return proxyProvideRxBus(module);
    }

    /**
     * Proxies {@link DataModule#provideRxBus()}.
     */
    public static RxBus proxyProvideRxBus(DataModule instance) {
        // A null from provideRxBus becomes a NullPointerException with the message below rather
        // than an injected null.
        return Preconditions.checkNotNull(
                instance.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
