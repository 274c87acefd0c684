package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsStore;

import hq.e_2;

/**
 * Needs no runtime argument, so it provides the view model directly through e_2.
 */
public final class TheaterMovieListsViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private TheaterMovieListsViewModel_Factory(e_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TheaterMovieListsViewModel get() {
    // Fetches a store from the provider on every call, so each view model gets whatever instance
    // the provider hands out.
    return newInstance((TheaterMovieListsStore) storeProvider.get());
  }

  public static TheaterMovieListsViewModel_Factory create(
      e_2 storeProvider) {
    return new TheaterMovieListsViewModel_Factory(storeProvider);
  }

  public static TheaterMovieListsViewModel newInstance(TheaterMovieListsStore store) {
    return new TheaterMovieListsViewModel(store);
  }
}
