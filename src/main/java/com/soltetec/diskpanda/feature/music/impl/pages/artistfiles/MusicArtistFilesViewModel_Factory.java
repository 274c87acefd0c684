/*
 * Builds MusicArtistFilesViewModel instances: the caller chooses the prefix and a Dagger provider
 * supplies the store. create keeps the provider, and get joins it with the prefix.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFilesStore;

import dagger.internal.Provider;

public final class MusicArtistFilesViewModel_Factory {
  private final Provider storeProvider;

  private MusicArtistFilesViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MusicArtistFilesViewModel_Factory create(
      Provider storeProvider) {
    return new MusicArtistFilesViewModel_Factory(storeProvider);
  }

  public static MusicArtistFilesViewModel newInstance(String prefix,
      MusicArtistFilesStore store) {
    return new MusicArtistFilesViewModel(prefix, store);
  }

  /**
   * Asks storeProvider for a store on every call and casts the result to MusicArtistFilesStore
   * before building the view model.
   */
  public MusicArtistFilesViewModel get(String prefix) {
    return newInstance(prefix, (MusicArtistFilesStore) storeProvider.get());
  }
}
