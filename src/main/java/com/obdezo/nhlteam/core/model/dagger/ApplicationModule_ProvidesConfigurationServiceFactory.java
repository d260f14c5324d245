/*
 * Dagger-style factory for ApplicationModule.providesConfigurationService: each get() calls it with a value from each
 * input provider, and a null result fails.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.Context;
import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new ConfigurationService from fresh provider values; nothing is cached here.
 */
public final class ApplicationModule_ProvidesConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OverrideStrings> stringsProvider;

  public ApplicationModule_ProvidesConfigurationServiceFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OverrideStrings> stringsProvider) {
    // These checks run only when assertions are enabled. A null that slips through surfaces later,
    // when get() calls the provider.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ConfigurationService get() {
    // Context is fetched before OverrideStrings. A null from the module method ends in
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesConfigurationService(contextProvider.get(), stringsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the static form of the constructor, returning the Factory type rather than this class.
   */
  public static Factory<ConfigurationService> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OverrideStrings> stringsProvider) {
    return new ApplicationModule_ProvidesConfigurationServiceFactory(module, contextProvider, stringsProvider);
  }
}
