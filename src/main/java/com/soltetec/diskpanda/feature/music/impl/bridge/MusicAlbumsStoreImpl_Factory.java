/*
 * Builds MusicAlbumsStoreImpl from an albums repository and a music browse UI port. Each get()
 * reads the repository provider first, then the UI port provider, and passes both to newInstance
 * in constructor order, producing a new store per call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicAlbumsRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicAlbumsStoreImpl_Factory implements Factory {
  private final Provider musicAlbumsRepositoryProvider;

  private final Provider musicBrowseUiPortProvider;

  private MusicAlbumsStoreImpl_Factory(
      Provider musicAlbumsRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    this.musicAlbumsRepositoryProvider = musicAlbumsRepositoryProvider;
    this.musicBrowseUiPortProvider = musicBrowseUiPortProvider;
  }

  @Override
  public MusicAlbumsStoreImpl get() {
    // Both values come from raw providers, so swapping the two providers in create() compiles but
    // fails here with ClassCastException.
    return newInstance((MusicAlbumsRepository) musicAlbumsRepositoryProvider.get(), (MusicBrowseUiPort) musicBrowseUiPortProvider.get());
  }

  public static MusicAlbumsStoreImpl_Factory create(
      Provider musicAlbumsRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    return new MusicAlbumsStoreImpl_Factory(musicAlbumsRepositoryProvider, musicBrowseUiPortProvider);
  }

  public static MusicAlbumsStoreImpl newInstance(MusicAlbumsRepository musicAlbumsRepository,
      MusicBrowseUiPort musicBrowseUiPort) {
    return new MusicAlbumsStoreImpl(musicAlbumsRepository, musicBrowseUiPort);
  }
}
