/*
 * Builds MusicArtistListStoreImpl from an artist list repository and the same kind of music browse
 * UI port that the albums store uses. Each get() pulls the repository, then the UI port, from
 * their providers and passes them to newInstance, giving a new store per call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicArtistListRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicArtistListStoreImpl_Factory implements Factory {
  private final Provider musicArtistListRepositoryProvider;

  private final Provider musicBrowseUiPortProvider;

  private MusicArtistListStoreImpl_Factory(
      Provider musicArtistListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    this.musicArtistListRepositoryProvider = musicArtistListRepositoryProvider;
    this.musicBrowseUiPortProvider = musicBrowseUiPortProvider;
  }

  @Override
  public MusicArtistListStoreImpl get() {
    // Swapping the two raw providers in create() still compiles, but fails here when a cast meets
    // the wrong type.
    return newInstance((MusicArtistListRepository) musicArtistListRepositoryProvider.get(), (MusicBrowseUiPort) musicBrowseUiPortProvider.get());
  }

  public static MusicArtistListStoreImpl_Factory create(
      Provider musicArtistListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    return new MusicArtistListStoreImpl_Factory(musicArtistListRepositoryProvider, musicBrowseUiPortProvider);
  }

  /**
   * Direct construction path from ready objects, which get() also uses after resolving both
   * providers.
   */
  public static MusicArtistListStoreImpl newInstance(
      MusicArtistListRepository musicArtistListRepository, MusicBrowseUiPort musicBrowseUiPort) {
    return new MusicArtistListStoreImpl(musicArtistListRepository, musicBrowseUiPort);
  }
}
