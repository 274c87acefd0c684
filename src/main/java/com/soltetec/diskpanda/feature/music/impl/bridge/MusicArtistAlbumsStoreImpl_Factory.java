/*
 * Supplies MusicArtistAlbumsStoreImpl instances, each wrapping the artist albums repository
 * obtained from the stored provider at the moment get() is called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicArtistAlbumsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicArtistAlbumsStoreImpl_Factory implements Factory {
  private final Provider musicArtistAlbumsRepositoryProvider;

  private MusicArtistAlbumsStoreImpl_Factory(
      Provider musicArtistAlbumsRepositoryProvider) {
    this.musicArtistAlbumsRepositoryProvider = musicArtistAlbumsRepositoryProvider;
  }

  @Override
  public MusicArtistAlbumsStoreImpl get() {
    // Only this one dependency is needed. The provider is consulted on every call, and a new store
    // is built each time.
    return newInstance((MusicArtistAlbumsRepository) musicArtistAlbumsRepositoryProvider.get());
  }

  public static MusicArtistAlbumsStoreImpl_Factory create(
      Provider musicArtistAlbumsRepositoryProvider) {
    return new MusicArtistAlbumsStoreImpl_Factory(musicArtistAlbumsRepositoryProvider);
  }

  public static MusicArtistAlbumsStoreImpl newInstance(
      MusicArtistAlbumsRepository musicArtistAlbumsRepository) {
    return new MusicArtistAlbumsStoreImpl(musicArtistAlbumsRepository);
  }
}
