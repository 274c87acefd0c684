/*
 * Dagger factory for MainViewModel. create wraps the store provider without calling it, and each
 * get() asks that provider for a HomeNavigationItemsStore and passes it to newInstance, which
 * builds a fresh view model.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeNavigationItemsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModel_Factory implements Factory {
  private final Provider homeNavigationItemsStoreProvider;

  private MainViewModel_Factory(Provider homeNavigationItemsStoreProvider) {
    this.homeNavigationItemsStoreProvider = homeNavigationItemsStoreProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is raw, so one that yields the wrong type fails with ClassCastException here on
    // get, not on create.
    return newInstance((HomeNavigationItemsStore) homeNavigationItemsStoreProvider.get());
  }

  public static MainViewModel_Factory create(Provider homeNavigationItemsStoreProvider) {
    return new MainViewModel_Factory(homeNavigationItemsStoreProvider);
  }

  public static MainViewModel newInstance(HomeNavigationItemsStore homeNavigationItemsStore) {
    return new MainViewModel(homeNavigationItemsStore);
  }
}
