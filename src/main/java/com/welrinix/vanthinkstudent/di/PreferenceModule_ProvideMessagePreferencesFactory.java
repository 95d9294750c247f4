/*
 * Supplies the message SharedPreferences by calling PreferenceModule.provideMessagePreferences
 * with a Context. get forwards the stored module and Context provider to provideInstance, which
 * resolves the Context and passes it to proxyProvideMessagePreferences; nothing is cached here, so
 * each get calls the module again.
 */
package com.welrinix.vanthinkstudent.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceModule_ProvideMessagePreferencesFactory implements Factory<SharedPreferences> {
    private final PreferenceModule module;
    /**
     * Supplies the Context on each get; it is not read when the factory is built.
     */
    private final Provider<Context> contextProvider;
    public PreferenceModule_ProvideMessagePreferencesFactory(PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideInstance(module, contextProvider);
    }

    public static PreferenceModule_ProvideMessagePreferencesFactory create(PreferenceModule module, Provider<Context> contextProvider) {
        return new PreferenceModule_ProvideMessagePreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideInstance(PreferenceModule module, Provider<Context> contextProvider) {
        return proxyProvideMessagePreferences(module, contextProvider.get());
    }

    /**
     * Proxies {@link PreferenceModule#provideMessagePreferences(Context)}.
     */
    public static SharedPreferences proxyProvideMessagePreferences(PreferenceModule instance, Context context) {
        // A null SharedPreferences becomes a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                instance.provideMessagePreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
