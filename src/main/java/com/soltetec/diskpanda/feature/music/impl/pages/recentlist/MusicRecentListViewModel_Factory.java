/*
 * Builds MusicRecentListViewModel objects from an id supplied by the caller, plus a store and a
 * Context taken from injected providers. This class does not implement Factory, because get needs
 * the id argument. MusicRecentListViewModel_Factory_Impl calls get(id) once for each view model it
 * creates.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListStore;

import dagger.internal.Provider;

public final class MusicRecentListViewModel_Factory {
  private final Provider storeProvider;

  private final Provider contextProvider;

  private MusicRecentListViewModel_Factory(Provider storeProvider,
      Provider contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public MusicRecentListViewModel get(String id) {
    // Both providers are queried on every call. The casts assume they yield a MusicRecentListStore
    // and a Context; any other type throws ClassCastException.
    return newInstance(id, (MusicRecentListStore) storeProvider.get(), (Context) contextProvider.get());
  }

  public static MusicRecentListViewModel_Factory create(
      Provider storeProvider, Provider contextProvider) {
    return new MusicRecentListViewModel_Factory(storeProvider, contextProvider);
  }

  public static MusicRecentListViewModel newInstance(String id, MusicRecentListStore store,
      Context context) {
    return new MusicRecentListViewModel(id, store, context);
  }
}
