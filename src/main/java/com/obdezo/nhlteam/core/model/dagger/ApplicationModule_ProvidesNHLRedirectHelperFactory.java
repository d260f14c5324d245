/*
 * Dagger-style factory for ApplicationModule.providesNHLRedirectHelper: each get() calls it with a value from each
 * input provider, and a null result fails.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.Context;
import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.core.NHLRedirectHelper;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * When adobeTrackerProvider is the tracker's factory, one get() here pulls Context,
 * OverrideStrings, then the tracker, whose own get() asks for DeviceHelper, OverrideStrings and
 * SharedPreferences.
 */
public final class ApplicationModule_ProvidesNHLRedirectHelperFactory implements Factory<NHLRedirectHelper> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ApplicationModule_ProvidesNHLRedirectHelperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    // These are asserted only when assertions are enabled. Otherwise a null provider is kept and
    // fails at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public NHLRedirectHelper get() {
    // Arguments are evaluated left to right: Context, OverrideStrings, AdobeTracker. A null helper
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesNHLRedirectHelper(contextProvider.get(), stringsProvider.get(), adobeTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the same as the constructor, typed as Factory.
   */
  public static Factory<NHLRedirectHelper> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    return new ApplicationModule_ProvidesNHLRedirectHelperFactory(module, contextProvider, stringsProvider, adobeTrackerProvider);
  }
}
