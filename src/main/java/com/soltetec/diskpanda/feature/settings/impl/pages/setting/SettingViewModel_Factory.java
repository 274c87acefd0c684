/*
 * Supplies SettingViewModel objects to Dagger: get resolves a SettingMainStore from the wrapped
 * provider and passes it to newInstance, the one place that calls the constructor.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private SettingViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingViewModel get() {
    // The raw provider's value is cast at run time, and each call yields a new view model.
    return newInstance((SettingMainStore) storeProvider.get());
  }

  public static SettingViewModel_Factory create(Provider storeProvider) {
    return new SettingViewModel_Factory(storeProvider);
  }

  public static SettingViewModel newInstance(SettingMainStore store) {
    return new SettingViewModel(store);
  }
}
