/*
 * Dagger-style factory for ApplicationModule.providesDeviceHelper: each get() calls it with a value from each
 * input provider, and a null result fails.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.Context;
import com.obdezo.nhlteam.core.DeviceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory needs only the Context provider. Each get() makes a new DeviceHelper, and any reuse
 * is up to the caller.
 */
public final class ApplicationModule_ProvidesDeviceHelperFactory implements Factory<DeviceHelper> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesDeviceHelperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    // This is enforced only when assertions are enabled. Without them, a null provider shows up as
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceHelper get() {
    // Context is asked for on each call. A null DeviceHelper from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesDeviceHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceHelper> create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesDeviceHelperFactory(module, contextProvider);
  }
}
