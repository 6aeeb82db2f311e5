package io.re21.vo;

import app.preferences.Preferences;

import mt.a_2;

public final class Re21LanguageHelper_Factory implements a_2 {
  /**
   * Each get() builds a new helper from whatever the preferences provider returns at that moment.
   */
  private a_2<Preferences> preferencesProvider;

  @Override
  public final Object get() {
    return new Re21LanguageHelper(preferencesProvider.get());
  }
}
