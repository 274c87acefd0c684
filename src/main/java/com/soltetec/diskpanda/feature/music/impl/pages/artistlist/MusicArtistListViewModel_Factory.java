/*
 * Builds MusicArtistListViewModel instances from a prefix chosen by the caller and a store taken
 * from a Dagger provider. create keeps the provider, and get joins it with the prefix.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistlist;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListStore;

import dagger.internal.Provider;

public final class MusicArtistListViewModel_Factory {
  private final Provider storeProvider;

  private MusicArtistListViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MusicArtistListViewModel_Factory create(
      Provider storeProvider) {
    return new MusicArtistListViewModel_Factory(storeProvider);
  }

  public static MusicArtistListViewModel newInstance(String prefix,
      MusicArtistListStore store) {
    return new MusicArtistListViewModel(prefix, store);
  }

  /**
   * Asks storeProvider for a store on every call and casts the result to MusicArtistListStore
   * before building the view model.
   */
  public MusicArtistListViewModel get(String prefix) {
    return newInstance(prefix, (MusicArtistListStore) storeProvider.get());
  }
}
