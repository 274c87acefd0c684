/*
 * Builds GenreMediaListViewModel from an injected GenreMediaListStore and a caller-supplied genre
 * id. get asks the stored provider for the store on each call, casts it, and passes it with the id
 * to newInstance. newInstance holds the constructor call used by both paths.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListStore;

import dagger.internal.Provider;

public final class GenreMediaListViewModel_Factory {
  private final Provider genreMediaListStoreProvider;

  private GenreMediaListViewModel_Factory(Provider genreMediaListStoreProvider) {
    this.genreMediaListStoreProvider = genreMediaListStoreProvider;
  }

  public GenreMediaListViewModel get(String genreId) {
    return newInstance((GenreMediaListStore) genreMediaListStoreProvider.get(), genreId);
  }

  public static GenreMediaListViewModel_Factory create(Provider genreMediaListStoreProvider) {
    return new GenreMediaListViewModel_Factory(genreMediaListStoreProvider);
  }

  public static GenreMediaListViewModel newInstance(GenreMediaListStore genreMediaListStore,
      String genreId) {
    return new GenreMediaListViewModel(genreMediaListStore, genreId);
  }
}
