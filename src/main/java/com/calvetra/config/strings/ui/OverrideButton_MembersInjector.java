/*
 * Dagger MembersInjector that fills OverrideButton's strings field from a Provider. create builds
 * the injector, injectMembers injects one button and rejects null, and injectStrings does the same
 * with a given Provider.
 */
package com.calvetra.config.strings.ui;

import com.calvetra.config.strings.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverrideButton_MembersInjector implements MembersInjector<OverrideButton> {
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideButton_MembersInjector(Provider<OverrideStrings> stringsProvider) {  
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<OverrideButton> create(Provider<OverrideStrings> stringsProvider) {  
      return new OverrideButton_MembersInjector(stringsProvider);
  }

  @Override
  public void injectMembers(OverrideButton instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the Provider on each injection, so the binding's scope decides whether buttons share
    // one OverrideStrings.
    instance.strings = stringsProvider.get();
  }

  public static void injectStrings(OverrideButton instance, Provider<OverrideStrings> stringsProvider) {  
    instance.strings = stringsProvider.get();
  }
}
