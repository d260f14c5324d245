/*
 * Builds the application's object graph from an ApplicationModule and hands the results to the
 * activities and override-string widgets that ask for them. The Builder checks that a module was
 * supplied, then the private constructor calls initialize, which wires each provider from the
 * module's factories in dependency order. Most providers are wrapped in ScopedProvider, so each
 * component shares one Context, Resources, OverrideStrings, DeviceHelper, SharedPreferences,
 * AdobeTracker, NHLRedirectHelper and ConfigurationService. Each inject method passes the given
 * object to its members injector, which fills its fields from those shared providers.
 */
package com.obdezo.nhlteam.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.calvetra.config.strings.OverrideStrings;
import com.calvetra.config.strings.ui.OverrideButton;
import com.calvetra.config.strings.ui.OverrideButton_MembersInjector;
import com.calvetra.config.strings.ui.OverrideEditText;
import com.calvetra.config.strings.ui.OverrideEditText_MembersInjector;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.calvetra.config.strings.ui.OverrideTextView_MembersInjector;
import com.obdezo.nhlteam.MainActivity;
import com.obdezo.nhlteam.MainActivity_MembersInjector;
import com.obdezo.nhlteam.RedirectActivity;
import com.obdezo.nhlteam.RedirectActivity_MembersInjector;
import com.obdezo.nhlteam.SplashActivity;
import com.obdezo.nhlteam.SplashActivity_MembersInjector;
import com.obdezo.nhlteam.core.DeviceHelper;
import com.obdezo.nhlteam.core.NHLRedirectHelper;
import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Filled only by initialize; the scoped providers create their object on the first get() and
   * return that same object afterwards.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<DeviceHelper> providesDeviceHelperProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<OverrideStrings> providesOverrideStringsProvider;

  private MembersInjector<OverrideButton> overrideButtonMembersInjector;

  private MembersInjector<OverrideEditText> overrideEditTextMembersInjector;

  private MembersInjector<OverrideTextView> overrideTextViewMembersInjector;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<AdobeTracker> providesAdobeTrackerProvider;

  private Provider<NHLRedirectHelper> providesNHLRedirectHelperProvider;

  private Provider<ConfigurationService> providesConfigurationServiceProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<RedirectActivity> redirectActivityMembersInjector;

  /**
   * Private so that Builder.build, after its module check, is the only way in; the assert runs
   * only when the JVM has assertions enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed the provider objects themselves, so a provider must be assigned before
   * any factory or injector that takes it. Moving a line above its dependencies would pass a
   * still-null field in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The context comes first because OverrideStrings, DeviceHelper, SharedPreferences, the
    // redirect helper and the configuration service all take it.
    this.provideApplicationContextProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    this.providesResourcesProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesResourcesFactory.create(builder.applicationModule));

    // One OverrideStrings instance, built from the context and resources, is shared by the
    // widgets, the tracker, the redirect helper, the configuration service and the activities.
    this.providesOverrideStringsProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesOverrideStringsFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                providesResourcesProvider));

    // Injectors are not scoped: each injectMembers call asks the shared providers, which hand back
    // their cached objects.
    this.overrideButtonMembersInjector =
        OverrideButton_MembersInjector.create(providesOverrideStringsProvider);

    this.overrideEditTextMembersInjector =
        OverrideEditText_MembersInjector.create(providesOverrideStringsProvider);

    this.overrideTextViewMembersInjector =
        OverrideTextView_MembersInjector.create(providesOverrideStringsProvider);

    // Declared before the resources field but built here; only the order in this method matters,
    // not field order.
    this.providesDeviceHelperProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesDeviceHelperFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.providesSharedPreferencesProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesSharedPreferencesFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // Needs the device helper, strings and preferences, so it is built after all three.
    this.providesAdobeTrackerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesAdobeTrackerFactory.create(
                builder.applicationModule,
                providesDeviceHelperProvider,
                providesOverrideStringsProvider,
                providesSharedPreferencesProvider));

    // Built after the tracker it depends on.
    this.providesNHLRedirectHelperProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesNHLRedirectHelperFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                providesOverrideStringsProvider,
                providesAdobeTrackerProvider));

    this.providesConfigurationServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidesConfigurationServiceFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                providesOverrideStringsProvider));

    // MainActivity takes five dependencies, all from the scoped providers above, so it shares them
    // with every other injected object.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            providesOverrideStringsProvider,
            providesAdobeTrackerProvider,
            providesNHLRedirectHelperProvider,
            providesSharedPreferencesProvider,
            providesConfigurationServiceProvider);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            providesConfigurationServiceProvider,
            providesAdobeTrackerProvider,
            providesSharedPreferencesProvider);

    this.redirectActivityMembersInjector =
        RedirectActivity_MembersInjector.create(
            providesOverrideStringsProvider,
            providesNHLRedirectHelperProvider,
            providesSharedPreferencesProvider,
            providesAdobeTrackerProvider,
            providesConfigurationServiceProvider);
  }

  /**
   * Each inject overload forwards to the matching injector built in initialize; calling one before
   * build returns is not possible, since the component only exists after initialize.
   */
  @Override
  public void inject(OverrideButton arg0) {
    overrideButtonMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(OverrideEditText arg0) {
    overrideEditTextMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(OverrideTextView arg0) {
    overrideTextViewMembersInjector.injectMembers(arg0);
  }

  /**
   * The application class has no injected members, so a no-op injector leaves it unchanged.
   */
  @Override
  public void inject(NHLTeamApplication arg0) {
    MembersInjectors.<NHLTeamApplication>noOp().injectMembers(arg0);
  }

  @Override
  public void inject(MainActivity arg0) {
    mainActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(SplashActivity arg0) {
    splashActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(RedirectActivity arg0) {
    redirectActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Collects the one required module; build refuses to run without it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A builder with no module set fails here with IllegalStateException instead of producing a
      // graph with null factories.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Dagger's checkNotNull throws NullPointerException on null, so a null module never reaches
      // build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
