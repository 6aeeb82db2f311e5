/*
 * Dependency-injection provider that builds a new Re21LanguageHelper on every get(), taking the
 * Preferences instance from its provider at that moment.
 */
package io.re21.vo;

import app.preferences.Preferences;

import javax.inject.Provider;

public final class Re21LanguageHelper_Factory implements Provider {
  private Provider<Preferences> preferencesProvider;

  public Re21LanguageHelper_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    return new Re21LanguageHelper(preferencesProvider.get());
  }
}
