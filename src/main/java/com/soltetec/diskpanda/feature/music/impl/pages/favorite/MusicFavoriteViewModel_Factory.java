/*
 * Creates MusicFavoriteViewModel through Dagger's Factory interface. A MusicFavoriteStore is
 * fetched from the wrapped provider on every get, so each view model receives whatever the
 * provider yields at that moment.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFavoriteViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private MusicFavoriteViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MusicFavoriteViewModel get() {
    return newInstance((MusicFavoriteStore) storeProvider.get());
  }

  public static MusicFavoriteViewModel_Factory create(Provider storeProvider) {
    return new MusicFavoriteViewModel_Factory(storeProvider);
  }

  /**
   * Static entry point that skips the provider when a store is already at hand.
   */
  public static MusicFavoriteViewModel newInstance(MusicFavoriteStore store) {
    return new MusicFavoriteViewModel(store);
  }
}
