/*
 * Dagger-style factory for ApplicationModule.provideApplicationContext: each get() calls it with a value from each
 * input provider, and a null result fails.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(
      ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
