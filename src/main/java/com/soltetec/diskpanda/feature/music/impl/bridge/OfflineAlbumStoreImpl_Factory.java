package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.OfflineAlbumRepository;

import hq.e_2;

/**
 * Each get wraps the OfflineAlbumRepository from the provider in a new store. The repository is
 * not read before get.
 */
public final class OfflineAlbumStoreImpl_Factory implements e_2 {
  private final e_2 offlineAlbumRepositoryProvider;

  private OfflineAlbumStoreImpl_Factory(
      e_2 offlineAlbumRepositoryProvider) {
    this.offlineAlbumRepositoryProvider = offlineAlbumRepositoryProvider;
  }

  @Override
  public OfflineAlbumStoreImpl get() {
    // A ClassCastException here means the provider was bound to something other than
    // OfflineAlbumRepository.
    return newInstance((OfflineAlbumRepository) offlineAlbumRepositoryProvider.get());
  }

  public static OfflineAlbumStoreImpl_Factory create(
      e_2 offlineAlbumRepositoryProvider) {
    return new OfflineAlbumStoreImpl_Factory(offlineAlbumRepositoryProvider);
  }

  public static OfflineAlbumStoreImpl newInstance(
      OfflineAlbumRepository offlineAlbumRepository) {
    return new OfflineAlbumStoreImpl(offlineAlbumRepository);
  }
}
