/*
 * Builds OfflineMusicListStoreImpl objects. create keeps a supplier of OfflineMusicListRepository,
 * and every get call takes one repository from it and constructs a new store through newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicListStoreImpl_Factory implements Factory {
  private final Provider offlineMusicListRepositoryProvider;

  private OfflineMusicListStoreImpl_Factory(
      Provider offlineMusicListRepositoryProvider) {
    this.offlineMusicListRepositoryProvider = offlineMusicListRepositoryProvider;
  }

  @Override
  public OfflineMusicListStoreImpl get() {
    // The cast is needed because the raw Provider returns Object; a supplier of the wrong type
    // fails here with ClassCastException.
    return newInstance((OfflineMusicListRepository) offlineMusicListRepositoryProvider.get());
  }

  public static OfflineMusicListStoreImpl_Factory create(
      Provider offlineMusicListRepositoryProvider) {
    return new OfflineMusicListStoreImpl_Factory(offlineMusicListRepositoryProvider);
  }

  public static OfflineMusicListStoreImpl newInstance(
      OfflineMusicListRepository offlineMusicListRepository) {
    return new OfflineMusicListStoreImpl(offlineMusicListRepository);
  }
}
