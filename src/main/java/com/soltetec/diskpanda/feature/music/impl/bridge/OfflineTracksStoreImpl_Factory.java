/*
 * Builds OfflineTracksStoreImpl objects from a supplier of OfflineTracksRepository. create wraps
 * the supplier, and every get call resolves one repository and constructs a store with it.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.OfflineTracksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineTracksStoreImpl_Factory implements Factory {
  private final Provider offlineTracksRepositoryProvider;

  private OfflineTracksStoreImpl_Factory(
      Provider offlineTracksRepositoryProvider) {
    this.offlineTracksRepositoryProvider = offlineTracksRepositoryProvider;
  }

  @Override
  public OfflineTracksStoreImpl get() {
    // The raw Provider returns Object, hence the cast; a mismatched supplier throws
    // ClassCastException here, not in create.
    return newInstance((OfflineTracksRepository) offlineTracksRepositoryProvider.get());
  }

  public static OfflineTracksStoreImpl_Factory create(
      Provider offlineTracksRepositoryProvider) {
    return new OfflineTracksStoreImpl_Factory(offlineTracksRepositoryProvider);
  }

  public static OfflineTracksStoreImpl newInstance(
      OfflineTracksRepository offlineTracksRepository) {
    return new OfflineTracksStoreImpl(offlineTracksRepository);
  }
}
