/*
 * Builds OfflineAlbumStoreImpl for Dagger around an OfflineAlbumRepository from one provider.
 * create keeps the provider, and get makes a new store on each call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.OfflineAlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineAlbumStoreImpl_Factory implements Factory {
  private final Provider offlineAlbumRepositoryProvider;

  private OfflineAlbumStoreImpl_Factory(
      Provider offlineAlbumRepositoryProvider) {
    this.offlineAlbumRepositoryProvider = offlineAlbumRepositoryProvider;
  }

  @Override
  public OfflineAlbumStoreImpl get() {
    // The cast to OfflineAlbumRepository throws ClassCastException if the provider yields another
    // type.
    return newInstance((OfflineAlbumRepository) offlineAlbumRepositoryProvider.get());
  }

  public static OfflineAlbumStoreImpl_Factory create(
      Provider offlineAlbumRepositoryProvider) {
    return new OfflineAlbumStoreImpl_Factory(offlineAlbumRepositoryProvider);
  }

  public static OfflineAlbumStoreImpl newInstance(
      OfflineAlbumRepository offlineAlbumRepository) {
    return new OfflineAlbumStoreImpl(offlineAlbumRepository);
  }
}
