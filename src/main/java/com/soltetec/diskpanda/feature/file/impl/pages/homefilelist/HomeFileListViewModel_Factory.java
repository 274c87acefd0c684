/*
 * Builds HomeFileListViewModel instances from an injected store factory and a navigation key
 * supplied on each call. The store factory comes from its provider every time get runs, not once
 * at construction.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListStore;
import com.soltetec.diskpanda.feature.file.api.navigation.HomeFileListNavKey;

import dagger.internal.Provider;

public final class HomeFileListViewModel_Factory {
  private final Provider<HomeFileListStore.Factory> storeFactoryProvider;

  private HomeFileListViewModel_Factory(Provider<HomeFileListStore.Factory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  /**
   * Resolves the provider at call time, so each view model gets the store factory that the
   * provider returns at that moment, paired with the caller's key.
   */
  public HomeFileListViewModel get(HomeFileListNavKey navKey) {
    return newInstance(storeFactoryProvider.get(), navKey);
  }

  public static HomeFileListViewModel_Factory create(
      Provider<HomeFileListStore.Factory> storeFactoryProvider) {
    return new HomeFileListViewModel_Factory(storeFactoryProvider);
  }

  public static HomeFileListViewModel newInstance(HomeFileListStore.Factory storeFactory,
      HomeFileListNavKey navKey) {
    return new HomeFileListViewModel(storeFactory, navKey);
  }
}
