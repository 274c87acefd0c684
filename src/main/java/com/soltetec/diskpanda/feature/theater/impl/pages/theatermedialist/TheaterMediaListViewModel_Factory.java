/*
 * Builds TheaterMediaListViewModel instances from an injected store plus a media list id supplied
 * by the caller. The store provider is queried anew on every get call, and the id is passed
 * through unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListStore;

import dagger.internal.Provider;

public final class TheaterMediaListViewModel_Factory {
  private final Provider theaterMediaListStoreProvider;

  private TheaterMediaListViewModel_Factory(Provider theaterMediaListStoreProvider) {
    this.theaterMediaListStoreProvider = theaterMediaListStoreProvider;
  }

  public TheaterMediaListViewModel get(String mediaListId) {
    // The raw Provider's result is cast to TheaterMediaListStore, so a provider of any other type
    // fails here with ClassCastException.
    return newInstance((TheaterMediaListStore) theaterMediaListStoreProvider.get(), mediaListId);
  }

  public static TheaterMediaListViewModel_Factory create(
      Provider theaterMediaListStoreProvider) {
    return new TheaterMediaListViewModel_Factory(theaterMediaListStoreProvider);
  }

  public static TheaterMediaListViewModel newInstance(TheaterMediaListStore theaterMediaListStore,
      String mediaListId) {
    return new TheaterMediaListViewModel(theaterMediaListStore, mediaListId);
  }
}
