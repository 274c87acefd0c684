/*
 * Builds OfflineMusicArtistStoreImpl objects from a single repository supplier. create stores the
 * supplier, and each get call asks it for an OfflineMusicArtistRepository and hands that to
 * newInstance, which runs the constructor. newInstance can also be called directly with a
 * repository already in hand.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicArtistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicArtistStoreImpl_Factory implements Factory {
  private final Provider offlineMusicArtistRepositoryProvider;

  private OfflineMusicArtistStoreImpl_Factory(
      Provider offlineMusicArtistRepositoryProvider) {
    this.offlineMusicArtistRepositoryProvider = offlineMusicArtistRepositoryProvider;
  }

  @Override
  public OfflineMusicArtistStoreImpl get() {
    // The raw Provider yields Object, so the cast throws ClassCastException if the supplier
    // returns another type.
    return newInstance((OfflineMusicArtistRepository) offlineMusicArtistRepositoryProvider.get());
  }

  public static OfflineMusicArtistStoreImpl_Factory create(
      Provider offlineMusicArtistRepositoryProvider) {
    return new OfflineMusicArtistStoreImpl_Factory(offlineMusicArtistRepositoryProvider);
  }

  public static OfflineMusicArtistStoreImpl newInstance(
      OfflineMusicArtistRepository offlineMusicArtistRepository) {
    return new OfflineMusicArtistStoreImpl(offlineMusicArtistRepository);
  }
}
