/*
 * Dagger-style factory for ApplicationModule.providesAdobeTracker: each get() calls it with a value from each
 * input provider, and a null result fails.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.SharedPreferences;
import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.core.DeviceHelper;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory keeps providers, not values: each get() asks them again and calls
 * providesAdobeTracker again. Any single shared instance therefore comes from whatever wraps this
 * factory, not from the factory itself.
 */
public final class ApplicationModule_ProvidesAdobeTrackerFactory implements Factory<AdobeTracker> {
  private final ApplicationModule module;
  private final Provider<DeviceHelper> deviceHelperProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<SharedPreferences> prefsProvider;

  public ApplicationModule_ProvidesAdobeTrackerFactory(
      ApplicationModule module,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<SharedPreferences> prefsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert deviceHelperProvider != null;
    this.deviceHelperProvider = deviceHelperProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AdobeTracker get() {
    // The providers are called left to right (DeviceHelper, OverrideStrings, SharedPreferences)
    // before the module method runs. A null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providesAdobeTracker(deviceHelperProvider.get(), stringsProvider.get(), prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<AdobeTracker> create(
      ApplicationModule module,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new ApplicationModule_ProvidesAdobeTrackerFactory(module, deviceHelperProvider, stringsProvider, prefsProvider);
  }
}
