/*
 * Creates MusicArtistFilesStoreImpl objects around the artist files repository that the stored
 * provider supplies at get() time.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicArtistFilesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicArtistFilesStoreImpl_Factory implements Factory {
  private final Provider musicArtistFilesRepositoryProvider;

  private MusicArtistFilesStoreImpl_Factory(
      Provider musicArtistFilesRepositoryProvider) {
    this.musicArtistFilesRepositoryProvider = musicArtistFilesRepositoryProvider;
  }

  @Override
  public MusicArtistFilesStoreImpl get() {
    // The raw provider returns Object, so the cast is needed. A provider of another type fails
    // here with ClassCastException, and every successful call produces a new store.
    return newInstance((MusicArtistFilesRepository) musicArtistFilesRepositoryProvider.get());
  }

  public static MusicArtistFilesStoreImpl_Factory create(
      Provider musicArtistFilesRepositoryProvider) {
    return new MusicArtistFilesStoreImpl_Factory(musicArtistFilesRepositoryProvider);
  }

  public static MusicArtistFilesStoreImpl newInstance(
      MusicArtistFilesRepository musicArtistFilesRepository) {
    return new MusicArtistFilesStoreImpl(musicArtistFilesRepository);
  }
}
