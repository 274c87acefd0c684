package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListStore;

import hq.e_2;

public final class TheaterMediaListViewModel_Factory {
  private final e_2 theaterMediaListStoreProvider;

  private TheaterMediaListViewModel_Factory(e_2 theaterMediaListStoreProvider) {
    this.theaterMediaListStoreProvider = theaterMediaListStoreProvider;
  }

  /**
   * Each call asks the provider for a store, then pairs it with the caller's media list id, so the
   * id is never injected and must come from the caller.
   */
  public TheaterMediaListViewModel get(String mediaListId) {
    return newInstance((TheaterMediaListStore) theaterMediaListStoreProvider.get(), mediaListId);
  }

  public static TheaterMediaListViewModel_Factory create(
      e_2 theaterMediaListStoreProvider) {
    return new TheaterMediaListViewModel_Factory(theaterMediaListStoreProvider);
  }

  /**
   * Builds the view model directly from a store and id, without going through any provider.
   */
  public static TheaterMediaListViewModel newInstance(TheaterMediaListStore theaterMediaListStore,
      String mediaListId) {
    return new TheaterMediaListViewModel(theaterMediaListStore, mediaListId);
  }
}
