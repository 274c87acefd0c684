/*
 * Builds MusicArtistAlbumsViewModel instances from an artist id given at call time plus a store
 * taken from an injected provider, so only the store is injected and the id arrives at runtime.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumsStore;

import dagger.internal.Provider;

public final class MusicArtistAlbumsViewModel_Factory {
  private final Provider<MusicArtistAlbumsStore> storeProvider;

  private MusicArtistAlbumsViewModel_Factory(Provider<MusicArtistAlbumsStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MusicArtistAlbumsViewModel_Factory create(
      Provider<MusicArtistAlbumsStore> storeProvider) {
    return new MusicArtistAlbumsViewModel_Factory(storeProvider);
  }

  public static MusicArtistAlbumsViewModel newInstance(String artistId, MusicArtistAlbumsStore store) {
    return new MusicArtistAlbumsViewModel(artistId, store);
  }

  public MusicArtistAlbumsViewModel get(String artistId) {
    // The provider is asked for a store on every call, not once when the factory is constructed.
    return newInstance(artistId, storeProvider.get());
  }
}
