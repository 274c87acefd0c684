/*
 * Builds MusicListDetailViewModel from a navigation key given by the caller, plus a
 * MusicListDetailStore and an Android Context, each taken from its own provider. The constructor
 * is private, so create is the only way to build this factory. The get method fetches both
 * dependencies on each call and hands them, with the route, to newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailStore;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey;

import dagger.internal.Provider;

public final class MusicListDetailViewModel_Factory {
  private final Provider storeProvider;

  private final Provider contextProvider;

  private MusicListDetailViewModel_Factory(Provider storeProvider,
      Provider contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public static MusicListDetailViewModel_Factory create(
      Provider storeProvider, Provider contextProvider) {
    return new MusicListDetailViewModel_Factory(storeProvider, contextProvider);
  }

  public static MusicListDetailViewModel newInstance(MusicListDetailNavKey route,
      MusicListDetailStore store, Context context) {
    return new MusicListDetailViewModel(route, store, context);
  }

  public MusicListDetailViewModel get(MusicListDetailNavKey route) {
    // The two providers are cast to MusicListDetailStore and Context, so a provider bound to
    // another type fails here with ClassCastException.
    return newInstance(route, (MusicListDetailStore) storeProvider.get(), (Context) contextProvider.get());
  }
}
