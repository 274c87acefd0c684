/*
 * Builds SearchMusicInfoViewModel instances from two caller values, prefix and artistName, plus an
 * AudioDetailStore taken from a Dagger provider. create keeps the provider, and get joins all
 * three.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore;

import dagger.internal.Provider;

public final class SearchMusicInfoViewModel_Factory {
  private final Provider storeProvider;

  private SearchMusicInfoViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static SearchMusicInfoViewModel_Factory create(Provider storeProvider) {
    return new SearchMusicInfoViewModel_Factory(storeProvider);
  }

  public static SearchMusicInfoViewModel newInstance(String prefix, String artistName,
      AudioDetailStore store) {
    return new SearchMusicInfoViewModel(prefix, artistName, store);
  }

  /**
   * Passes prefix and artistName on in that order, so the two strings must not be swapped. It asks
   * storeProvider for a fresh result on every call.
   */
  public SearchMusicInfoViewModel get(String prefix, String artistName) {
    return newInstance(prefix, artistName, (AudioDetailStore) storeProvider.get());
  }
}
