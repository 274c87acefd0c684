/*
 * Builds OfflineAlbumViewModel instances for Dagger, taking the store from a provider when each
 * instance is made rather than when the factory is created.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineAlbumViewModel_Factory implements Factory<OfflineAlbumViewModel> {
  private final Provider<OfflineAlbumStore> storeProvider;

  private OfflineAlbumViewModel_Factory(Provider<OfflineAlbumStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Each call asks the provider again and constructs a new view model, so two calls give two
   * distinct view model instances.
   */
  @Override
  public OfflineAlbumViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static OfflineAlbumViewModel_Factory create(Provider<OfflineAlbumStore> storeProvider) {
    return new OfflineAlbumViewModel_Factory(storeProvider);
  }

  public static OfflineAlbumViewModel newInstance(OfflineAlbumStore store) {
    return new OfflineAlbumViewModel(store);
  }
}
