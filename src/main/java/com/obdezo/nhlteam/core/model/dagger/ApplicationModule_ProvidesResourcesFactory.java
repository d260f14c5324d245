/*
 * Dagger-style factory for ApplicationModule.providesResources: each get() calls it with a value from each
 * input provider, and a null result fails.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesResourcesFactory(
      ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.providesResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesResourcesFactory(module);
  }
}
