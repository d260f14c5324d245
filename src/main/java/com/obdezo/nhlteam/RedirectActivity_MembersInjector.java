/*
 * Fills RedirectActivity's five injected fields from providers. The constructor, or create, keeps
 * one provider for each field, and injectMembers asks each provider for a value and assigns it to
 * the activity's package-private fields. The static helpers assign a single field from a provider
 * passed in. RedirectActivity calls its component's inject in onCreate before it touches any of
 * these fields.
 */
package com.obdezo.nhlteam;

import android.content.SharedPreferences;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.core.NHLRedirectHelper;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedirectActivity_MembersInjector implements MembersInjector<RedirectActivity> {
  private final Provider<OverrideStrings> ostringsProvider;
  private final Provider<NHLRedirectHelper> redirectHelperProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<ConfigurationService> configurationServiceProvider;

  public RedirectActivity_MembersInjector(
      Provider<OverrideStrings> ostringsProvider,
      Provider<NHLRedirectHelper> redirectHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null provider is
    // accepted here and fails later inside injectMembers.
    assert ostringsProvider != null;
    this.ostringsProvider = ostringsProvider;
    assert redirectHelperProvider != null;
    this.redirectHelperProvider = redirectHelperProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert configurationServiceProvider != null;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RedirectActivity> create(
      Provider<OverrideStrings> ostringsProvider,
      Provider<NHLRedirectHelper> redirectHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new RedirectActivity_MembersInjector(ostringsProvider, redirectHelperProvider, prefsProvider, adobeTrackerProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(RedirectActivity instance) {
    // Fails fast with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked exactly once per call; whether two injections get the same instance
    // depends on the provider's binding.
    instance.ostrings = ostringsProvider.get();
    instance.redirectHelper = redirectHelperProvider.get();
    instance.prefs = prefsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.configurationService = configurationServiceProvider.get();
  }

  /**
   * Like the other static helpers, sets one field only and asks the provider again on every call.
   */
  public static void injectOstrings(RedirectActivity instance, Provider<OverrideStrings> ostringsProvider) {
    instance.ostrings = ostringsProvider.get();
  }

  public static void injectRedirectHelper(RedirectActivity instance, Provider<NHLRedirectHelper> redirectHelperProvider) {
    instance.redirectHelper = redirectHelperProvider.get();
  }

  public static void injectPrefs(RedirectActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectAdobeTracker(RedirectActivity instance, Provider<AdobeTracker> adobeTrackerProvider) {
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  public static void injectConfigurationService(RedirectActivity instance, Provider<ConfigurationService> configurationServiceProvider) {
    instance.configurationService = configurationServiceProvider.get();
  }
}
