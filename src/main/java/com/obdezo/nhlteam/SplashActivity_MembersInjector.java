/*
 * Fills SplashActivity's three injected fields from providers. The constructor, or create, holds
 * one provider for each field, and injectMembers asks each provider for a value and assigns it to
 * the activity's package-private fields. The static helpers set one field from a provider passed
 * in. SplashActivity calls its component's inject in onCreate before using these fields.
 */
package com.obdezo.nhlteam;

import android.content.SharedPreferences;

import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ConfigurationService> configurationServiceProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<SharedPreferences> prefsProvider;

  public SplashActivity_MembersInjector(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<SharedPreferences> prefsProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later in injectMembers.
    assert configurationServiceProvider != null;
    this.configurationServiceProvider = configurationServiceProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new SplashActivity_MembersInjector(configurationServiceProvider, adobeTrackerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects null explicitly, so the error names its cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configurationService = configurationServiceProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Each helper sets only its own field and asks the provider on every call.
   */
  public static void injectConfigurationService(SplashActivity instance, Provider<ConfigurationService> configurationServiceProvider) {
    instance.configurationService = configurationServiceProvider.get();
  }

  public static void injectAdobeTracker(SplashActivity instance, Provider<AdobeTracker> adobeTrackerProvider) {
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static void injectPrefs(SplashActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
