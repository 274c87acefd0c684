/*
 * Builds MusicPlayViewModel instances from a caller-supplied String and a MusicPlayStore drawn
 * from a Dagger provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayStore;

import dagger.internal.Provider;

public final class MusicPlayViewModel_Factory {
  private final Provider storeProvider;

  private MusicPlayViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Pulls a store from the provider on every call and casts it to MusicPlayStore, so a provider
   * yielding another type fails here with ClassCastException.
   */
  public MusicPlayViewModel get(String savedStateHandle) {
    return newInstance(savedStateHandle, (MusicPlayStore) storeProvider.get());
  }

  public static MusicPlayViewModel_Factory create(Provider storeProvider) {
    return new MusicPlayViewModel_Factory(storeProvider);
  }

  public static MusicPlayViewModel newInstance(String savedStateHandle, MusicPlayStore store) {
    return new MusicPlayViewModel(savedStateHandle, store);
  }
}
