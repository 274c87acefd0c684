package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicListRepository;

import hq.e_2;

/**
 * Creates a new OfflineMusicListStoreImpl on every get call from the repository provider's current
 * value.
 */
public final class OfflineMusicListStoreImpl_Factory implements e_2 {
  private final e_2 offlineMusicListRepositoryProvider;

  private OfflineMusicListStoreImpl_Factory(
      e_2 offlineMusicListRepositoryProvider) {
    this.offlineMusicListRepositoryProvider = offlineMusicListRepositoryProvider;
  }

  @Override
  public OfflineMusicListStoreImpl get() {
    // An unchecked cast; a provider yielding another type throws ClassCastException here.
    return newInstance((OfflineMusicListRepository) offlineMusicListRepositoryProvider.get());
  }

  public static OfflineMusicListStoreImpl_Factory create(
      e_2 offlineMusicListRepositoryProvider) {
    return new OfflineMusicListStoreImpl_Factory(offlineMusicListRepositoryProvider);
  }

  public static OfflineMusicListStoreImpl newInstance(
      OfflineMusicListRepository offlineMusicListRepository) {
    return new OfflineMusicListStoreImpl(offlineMusicListRepository);
  }
}
