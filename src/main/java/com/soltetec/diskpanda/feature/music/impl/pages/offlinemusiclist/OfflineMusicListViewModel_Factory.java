/*
 * Builds OfflineMusicListViewModel instances for Dagger: create stores a list-store provider, and
 * each get call pulls a store from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist;

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicListViewModel_Factory implements Factory<OfflineMusicListViewModel> {
  private final Provider<OfflineMusicListStore> storeProvider;

  private OfflineMusicListViewModel_Factory(Provider<OfflineMusicListStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OfflineMusicListViewModel get() {
    // A store is fetched per call, so whether stores are shared depends on how the provider is
    // scoped.
    return newInstance(storeProvider.get());
  }

  public static OfflineMusicListViewModel_Factory create(Provider<OfflineMusicListStore> storeProvider) {
    return new OfflineMusicListViewModel_Factory(storeProvider);
  }

  public static OfflineMusicListViewModel newInstance(OfflineMusicListStore store) {
    return new OfflineMusicListViewModel(store);
  }
}
