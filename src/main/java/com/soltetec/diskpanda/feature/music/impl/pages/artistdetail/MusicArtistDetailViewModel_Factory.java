/*
 * Creates MusicArtistDetailViewModel instances by pairing an artist id supplied per call with a
 * MusicArtistDetailStore fetched from an injected provider. The id is therefore never injected.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailStore;

import dagger.internal.Provider;

public final class MusicArtistDetailViewModel_Factory {
  private final Provider<MusicArtistDetailStore> storeProvider;

  private MusicArtistDetailViewModel_Factory(Provider<MusicArtistDetailStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MusicArtistDetailViewModel_Factory create(
      Provider<MusicArtistDetailStore> storeProvider) {
    return new MusicArtistDetailViewModel_Factory(storeProvider);
  }

  public static MusicArtistDetailViewModel newInstance(String artistId, MusicArtistDetailStore store) {
    return new MusicArtistDetailViewModel(artistId, store);
  }

  public MusicArtistDetailViewModel get(String artistId) {
    // A store is requested from the provider each time get runs, so every view model receives
    // whatever the provider returns at that moment.
    return newInstance(artistId, storeProvider.get());
  }
}
