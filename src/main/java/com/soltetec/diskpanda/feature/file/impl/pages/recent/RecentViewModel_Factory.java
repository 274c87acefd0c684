/*
 * Builds RecentViewModel instances for Dagger: create wraps a RecentStore provider, and each get
 * call asks that provider for a store and hands it to newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent;

import com.soltetec.diskpanda.feature.file.api.bridge.RecentStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  private final Provider<RecentStore> storeProvider;

  private RecentViewModel_Factory(Provider<RecentStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RecentViewModel get() {
    // get keeps nothing between calls, and newInstance always uses new, so two get calls return
    // two distinct RecentViewModel objects.
    return newInstance(storeProvider.get());
  }

  public static RecentViewModel_Factory create(Provider<RecentStore> storeProvider) {
    return new RecentViewModel_Factory(storeProvider);
  }

  public static RecentViewModel newInstance(RecentStore store) {
    return new RecentViewModel(store);
  }
}
