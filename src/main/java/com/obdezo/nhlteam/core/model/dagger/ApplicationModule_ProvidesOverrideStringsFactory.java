/*
 * Dagger-style factory for ApplicationModule.providesOverrideStrings: each get() calls it with a value from each
 * input provider, and a null result fails.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.Context;
import android.content.res.Resources;
import com.calvetra.config.strings.OverrideStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory combines Context and Resources into an OverrideStrings. Each get() builds a new one,
 * so sharing one instance relies on whatever wraps this factory.
 */
public final class ApplicationModule_ProvidesOverrideStringsFactory implements Factory<OverrideStrings> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvidesOverrideStringsFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    // These are assertions only; with them off, a null provider fails at the first get() instead.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OverrideStrings get() {
    // Context is fetched before Resources. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesOverrideStrings(contextProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the static form of the constructor, returning the Factory type.
   */
  public static Factory<OverrideStrings> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvidesOverrideStringsFactory(module, contextProvider, resourcesProvider);
  }
}
