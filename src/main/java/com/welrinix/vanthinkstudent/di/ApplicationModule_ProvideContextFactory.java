/*
 * A Dagger factory that produces the Context from ApplicationModule. get and provideInstance both
 * fetch an Application from the provider on each call and pass it to proxyProvideContext. That
 * method calls the module's provideContext and throws with the given message if the result is
 * null. create only wraps the module and provider in a new factory. Nothing is cached, so every
 * request asks the provider again.
 */
package com.welrinix.vanthinkstudent.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static Context proxyProvideContext(ApplicationModule instance,
      Application application) {
    // The non-null check makes a null from the module fail here with an exception rather than
    // inject null.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
