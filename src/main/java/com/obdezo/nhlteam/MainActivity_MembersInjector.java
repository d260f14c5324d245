/*
 * Fills MainActivity's five injected fields from providers. The constructor, or create, stores one
 * provider for each field, and injectMembers asks each provider for a value and writes it into the
 * activity's package-private fields. The static helpers each set a single field from a provider
 * passed in. MainActivity reads these fields only after the component inject call in its onCreate.
 */
package com.obdezo.nhlteam;

import android.content.SharedPreferences;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.core.NHLRedirectHelper;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<NHLRedirectHelper> redirectHelperProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<ConfigurationService> configurationServiceProvider;

  public MainActivity_MembersInjector(
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLRedirectHelper> redirectHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException inside injectMembers.
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert redirectHelperProvider != null;
    this.redirectHelperProvider = redirectHelperProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert configurationServiceProvider != null;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor directly.
   */
  public static MembersInjector<MainActivity> create(
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLRedirectHelper> redirectHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new MainActivity_MembersInjector(overrideStringsProvider, adobeTrackerProvider, redirectHelperProvider, prefsProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects null explicitly, so the failure names its cause instead of appearing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether it returns a shared instance or a new one
    // depends on its binding.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.redirectHelper = redirectHelperProvider.get();
    instance.prefs = prefsProvider.get();
    instance.configurationService = configurationServiceProvider.get();
  }

  /**
   * Sets only this one field and leaves the others unchanged; the provider is asked again on every
   * call.
   */
  public static void injectOverrideStrings(MainActivity instance, Provider<OverrideStrings> overrideStringsProvider) {
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static void injectAdobeTracker(MainActivity instance, Provider<AdobeTracker> adobeTrackerProvider) {
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static void injectRedirectHelper(MainActivity instance, Provider<NHLRedirectHelper> redirectHelperProvider) {
    instance.redirectHelper = redirectHelperProvider.get();
  }

  public static void injectPrefs(MainActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectConfigurationService(MainActivity instance, Provider<ConfigurationService> configurationServiceProvider) {
    instance.configurationService = configurationServiceProvider.get();
  }
}
