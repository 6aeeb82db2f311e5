package io.re21.vo;

import app.net.CrashlyticsLogger;

import app.preferences.PreferenceStorage;

import mt.a_2;

public final class UserHelper_Factory implements a_2 {
  /**
   * Both providers are read on every get(), so each call yields a fresh UserHelper.
   */
  private a_2<CrashlyticsLogger> loggerProvider;

  private a_2<PreferenceStorage> prefStorageProvider;

  @Override
  public final Object get() {
    return new UserHelper(loggerProvider.get(), prefStorageProvider.get());
  }
}
