/*
 * Builds MusicTopTracksViewModel instances from a caller-supplied navigation key plus a store and
 * a Context pulled from Dagger providers. create wraps the providers, and get draws values from
 * them on each call. newInstance does the construction itself, so a view model can also be made
 * directly without any providers.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksStore;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey;

import dagger.internal.Provider;

public final class MusicTopTracksViewModel_Factory {
  private final Provider<MusicTopTracksStore> storeProvider;

  private final Provider<Context> contextProvider;

  private MusicTopTracksViewModel_Factory(Provider<MusicTopTracksStore> storeProvider,
      Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public MusicTopTracksViewModel get(MusicTopTracksDetailNavKey key) {
    // Both providers are queried on every call, store first, so the key is the only per-instance
    // value the caller controls.
    return newInstance(key, storeProvider.get(), contextProvider.get());
  }

  public static MusicTopTracksViewModel_Factory create(Provider<MusicTopTracksStore> storeProvider,
      Provider<Context> contextProvider) {
    return new MusicTopTracksViewModel_Factory(storeProvider, contextProvider);
  }

  public static MusicTopTracksViewModel newInstance(MusicTopTracksDetailNavKey key,
      MusicTopTracksStore store, Context context) {
    return new MusicTopTracksViewModel(key, store, context);
  }
}
