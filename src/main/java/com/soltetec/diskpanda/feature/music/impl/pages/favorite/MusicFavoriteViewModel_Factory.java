package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteStore;

import hq.e_2;

/**
 * Creates a MusicFavoriteViewModel, fetching the store from its provider on each get.
 */
public final class MusicFavoriteViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private MusicFavoriteViewModel_Factory(e_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MusicFavoriteViewModel get() {
    // The cast fails at runtime if the provider yields anything other than a MusicFavoriteStore.
    return newInstance((MusicFavoriteStore) storeProvider.get());
  }

  public static MusicFavoriteViewModel_Factory create(e_2 storeProvider) {
    return new MusicFavoriteViewModel_Factory(storeProvider);
  }

  public static MusicFavoriteViewModel newInstance(MusicFavoriteStore store) {
    return new MusicFavoriteViewModel(store);
  }
}
