/*
 * Supplies NavigationSettingViewModel objects to Dagger: create wraps a provider of the navigation
 * settings store, and get resolves a store and passes it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting;

import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationSettingViewModel_Factory implements Factory {
  private final Provider navigationSettingsStoreProvider;

  private NavigationSettingViewModel_Factory(
      Provider navigationSettingsStoreProvider) {
    this.navigationSettingsStoreProvider = navigationSettingsStoreProvider;
  }

  @Override
  public NavigationSettingViewModel get() {
    // The raw provider's value is cast at run time, and each get resolves the provider again and
    // returns a new view model.
    return newInstance((NavigationSettingsStore) navigationSettingsStoreProvider.get());
  }

  public static NavigationSettingViewModel_Factory create(
      Provider navigationSettingsStoreProvider) {
    return new NavigationSettingViewModel_Factory(navigationSettingsStoreProvider);
  }

  public static NavigationSettingViewModel newInstance(
      NavigationSettingsStore navigationSettingsStore) {
    return new NavigationSettingViewModel(navigationSettingsStore);
  }
}
