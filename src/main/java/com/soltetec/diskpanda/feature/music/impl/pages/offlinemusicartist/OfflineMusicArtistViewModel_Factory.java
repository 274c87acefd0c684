/*
 * Builds OfflineMusicArtistViewModel instances for Dagger: create wraps a store provider, and each
 * get call fetches a store from it and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist;

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicArtistStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicArtistViewModel_Factory implements Factory<OfflineMusicArtistViewModel> {
  private final Provider<OfflineMusicArtistStore> storeProvider;

  private OfflineMusicArtistViewModel_Factory(Provider<OfflineMusicArtistStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OfflineMusicArtistViewModel get() {
    // A new store is requested on every call, so whether view models share a store depends on how
    // that provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static OfflineMusicArtistViewModel_Factory create(Provider<OfflineMusicArtistStore> storeProvider) {
    return new OfflineMusicArtistViewModel_Factory(storeProvider);
  }

  public static OfflineMusicArtistViewModel newInstance(OfflineMusicArtistStore store) {
    return new OfflineMusicArtistViewModel(store);
  }
}
