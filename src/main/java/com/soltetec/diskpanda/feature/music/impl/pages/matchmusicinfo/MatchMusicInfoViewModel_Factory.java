/*
 * Builds MatchMusicInfoViewModel instances: create wraps a store provider, and get receives the
 * fids on each call, takes a store from that provider and passes both to newInstance, which calls
 * the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo;

import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoStore;

import dagger.internal.Provider;

/**
 * Builds MatchMusicInfoViewModel from the fids to match plus a MatchMusicInfoStore.
 */
public final class MatchMusicInfoViewModel_Factory {
  private final Provider storeProvider;

  private MatchMusicInfoViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MatchMusicInfoViewModel_Factory create(Provider storeProvider) {
    return new MatchMusicInfoViewModel_Factory(storeProvider);
  }

  public static MatchMusicInfoViewModel newInstance(long[] fids, MatchMusicInfoStore store) {
    return new MatchMusicInfoViewModel(fids, store);
  }

  public MatchMusicInfoViewModel get(long[] fids) {
    // The provider is untyped, so its result is cast; a value of another type throws
    // ClassCastException here.
    return newInstance(fids, (MatchMusicInfoStore) storeProvider.get());
  }
}
