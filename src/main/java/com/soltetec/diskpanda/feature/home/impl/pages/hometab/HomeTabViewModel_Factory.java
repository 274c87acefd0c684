/*
 * Builds HomeTabViewModel instances for dependency injection, requesting a HomeTabStore from the
 * held provider on each get call.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStore;

import dagger.internal.Provider;

public final class HomeTabViewModel_Factory implements Provider<HomeTabViewModel> {
  private final Provider<HomeTabStore> storeProvider;

  private HomeTabViewModel_Factory(Provider<HomeTabStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public HomeTabViewModel get() {
    return newInstance(storeProvider.get());
  }

  /**
   * create only stores the provider. No store is resolved until get or newInstance runs.
   */
  public static HomeTabViewModel_Factory create(Provider<HomeTabStore> storeProvider) {
    return new HomeTabViewModel_Factory(storeProvider);
  }

  public static HomeTabViewModel newInstance(HomeTabStore store) {
    return new HomeTabViewModel(store);
  }
}
