/*
 * Builds MusicAlbumDetailViewModel from a caller-supplied album id plus a store read from a
 * provider; create wraps the provider, and newInstance calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailStore;

import dagger.internal.Provider;

public final class MusicAlbumDetailViewModel_Factory {
  private final Provider<MusicAlbumDetailStore> storeProvider;

  private MusicAlbumDetailViewModel_Factory(Provider<MusicAlbumDetailStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Reads storeProvider on every call, so each new view model gets whatever store instance the
   * provider's scoping yields.
   */
  public MusicAlbumDetailViewModel get(String albumId) {
    return newInstance(albumId, storeProvider.get());
  }

  public static MusicAlbumDetailViewModel_Factory create(
      Provider<MusicAlbumDetailStore> storeProvider) {
    return new MusicAlbumDetailViewModel_Factory(storeProvider);
  }

  public static MusicAlbumDetailViewModel newInstance(String albumId, MusicAlbumDetailStore store) {
    return new MusicAlbumDetailViewModel(albumId, store);
  }
}
