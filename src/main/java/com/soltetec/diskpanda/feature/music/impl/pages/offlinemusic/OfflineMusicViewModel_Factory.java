/*
 * Supplies OfflineMusicViewModel to Dagger, reading the OfflineMusicStore from its provider each
 * time a view model is requested.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic;

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicViewModel_Factory implements Factory<OfflineMusicViewModel> {
  private final Provider<OfflineMusicStore> storeProvider;

  private OfflineMusicViewModel_Factory(Provider<OfflineMusicStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * There is no caching here: every get constructs a fresh view model around whatever store the
   * provider returns for that call.
   */
  @Override
  public OfflineMusicViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static OfflineMusicViewModel_Factory create(Provider<OfflineMusicStore> storeProvider) {
    return new OfflineMusicViewModel_Factory(storeProvider);
  }

  public static OfflineMusicViewModel newInstance(OfflineMusicStore store) {
    return new OfflineMusicViewModel(store);
  }
}
