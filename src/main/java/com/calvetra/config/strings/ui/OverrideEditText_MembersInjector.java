/*
 * Dagger MembersInjector that fills OverrideEditText's strings field from a Provider. create
 * builds the injector, injectMembers injects one view and rejects null, and injectStrings does the
 * same with a given Provider.
 */
package com.calvetra.config.strings.ui;

import com.calvetra.config.strings.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverrideEditText_MembersInjector implements MembersInjector<OverrideEditText> {
  private final Provider<OverrideStrings> stringsProvider;

  public OverrideEditText_MembersInjector(Provider<OverrideStrings> stringsProvider) {  
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<OverrideEditText> create(Provider<OverrideStrings> stringsProvider) {  
      return new OverrideEditText_MembersInjector(stringsProvider);
  }

  @Override
  public void injectMembers(OverrideEditText instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the Provider again for every view, so the binding's scope decides whether views share
    // one OverrideStrings.
    instance.strings = stringsProvider.get();
  }

  public static void injectStrings(OverrideEditText instance, Provider<OverrideStrings> stringsProvider) {  
    instance.strings = stringsProvider.get();
  }
}
