/*
 * Supplies LanguageSettingViewModel objects to Dagger: create wraps a store provider, and get
 * fetches a store and passes it to newInstance, the single spot that calls the constructor.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting;

import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageSettingViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private LanguageSettingViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LanguageSettingViewModel get() {
    // The raw provider's value is cast at run time, and every call builds a new view model.
    return newInstance((LanguageSettingsStore) storeProvider.get());
  }

  public static LanguageSettingViewModel_Factory create(
      Provider storeProvider) {
    return new LanguageSettingViewModel_Factory(storeProvider);
  }

  public static LanguageSettingViewModel newInstance(LanguageSettingsStore store) {
    return new LanguageSettingViewModel(store);
  }
}
