/*
 * Supplies TheaterMovieListsViewModel instances for Dagger. Each get call asks the store provider
 * for a TheaterMovieListsStore and wraps it in a new view model. No runtime argument is needed, so
 * the class implements Factory directly.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMovieListsViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private TheaterMovieListsViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TheaterMovieListsViewModel get() {
    return newInstance((TheaterMovieListsStore) storeProvider.get());
  }

  public static TheaterMovieListsViewModel_Factory create(
      Provider storeProvider) {
    return new TheaterMovieListsViewModel_Factory(storeProvider);
  }

  public static TheaterMovieListsViewModel newInstance(TheaterMovieListsStore store) {
    return new TheaterMovieListsViewModel(store);
  }
}
