/*
 * Makes the app-wide objects. Each method is read by its ApplicationModule_*Factory, and
 * DaggerApplicationComponent keeps one result of each.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.calvetra.config.strings.LanguageStrings;
import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.BuildConfig;
import com.obdezo.nhlteam.core.DeviceHelper;
import com.obdezo.nhlteam.core.NHLRedirectHelper;
import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The module holds the application so each provider can reach it, and keeps no other state.
 */
@Module
public class ApplicationModule {
  private final NHLTeamApplication application;

  public ApplicationModule(NHLTeamApplication application) {
    this.application = application;
  }

  /**
   * The application serves as the Context, so every injected Context lives as long as the process
   * rather than an activity.
   */
  @Provides @Singleton Context provideApplicationContext() {
    return application;
  }

  @Provides @Singleton Resources providesResources() {
    return application.getResources();
  }

  /**
   * The app's own string resources are in English only, so that is the one available language.
   */
  @Provides @Singleton OverrideStrings providesOverrideStrings(Context context, Resources resources) {
    return new OverrideStrings(context, resources, LanguageStrings.DEFAULT_LANGUAGE);
  }

  @Provides @Singleton DeviceHelper providesDeviceHelper(Context context) {
    return new DeviceHelper(context);
  }

  /**
   * This is the default preferences file, the same one
   * PreferenceManager.getDefaultSharedPreferences returns to any other caller with this context.
   */
  @Provides @Singleton SharedPreferences providesSharedPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * The team's tri-code is the build's team flavour.
   */
  @Provides @Singleton AdobeTracker providesAdobeTracker(
      DeviceHelper deviceHelper, OverrideStrings strings, SharedPreferences prefs) {
    // The tracker's dependencies are resolved before this runs, so asking for the tracker brings
    // the DeviceHelper and SharedPreferences into being too.
    return new AdobeTracker(deviceHelper, BuildConfig.FLAVOR_team, prefs);
  }

  @Provides @Singleton NHLRedirectHelper providesNHLRedirectHelper(
      Context context, OverrideStrings strings, AdobeTracker adobeTracker) {
    // The helper takes the same AdobeTracker as the rest of the graph, so its open and install
    // actions go through that one tracker.
    return new NHLRedirectHelper(context, strings, adobeTracker);
  }

  @Provides @Singleton ConfigurationService providesConfigurationService(
      Context context, OverrideStrings strings) {
    // The service gets the one OverrideStrings the component holds, so strings a loaded
    // configuration adds are seen by every other holder of it.
    return new ConfigurationService(context, strings);
  }
}
