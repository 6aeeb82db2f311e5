/*
 * Dependency-injection provider that builds a new UserHelper on each get() call. It resolves the
 * crash logger and the preference storage from their providers at call time, in constructor order.
 */
package io.re21.vo;

import app.net.CrashlyticsLogger;

import app.preferences.PreferenceStorage;

import javax.inject.Provider;

public final class UserHelper_Factory implements Provider {
  private Provider<CrashlyticsLogger> loggerProvider;

  private Provider<PreferenceStorage> prefStorageProvider;

  public UserHelper_Factory(Provider<CrashlyticsLogger> loggerProvider, Provider<PreferenceStorage> prefStorageProvider) {
    this.loggerProvider = loggerProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public final Object get() {
    return new UserHelper(loggerProvider.get(), prefStorageProvider.get());
  }
}
