/*
 * Builds CollectMovieListViewModel instances for dependency injection: create wraps a store
 * provider, and each get call takes a CollectMovieListStore from that provider and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectMovieListViewModel_Factory implements Factory {
  /**
   * Declared as a raw Provider, so get must cast its result to CollectMovieListStore.
   */
  private final Provider collectMovieListStoreProvider;

  private CollectMovieListViewModel_Factory(
      Provider provider) {
    this.collectMovieListStoreProvider = provider;
  }

  public static CollectMovieListViewModel_Factory create(
      Provider provider) {
    return new CollectMovieListViewModel_Factory(provider);
  }

  public static CollectMovieListViewModel newInstance(
      CollectMovieListStore collectMovieListStore) {
    return new CollectMovieListViewModel(collectMovieListStore);
  }

  @Override
  public CollectMovieListViewModel get() {
    return newInstance((CollectMovieListStore) this.collectMovieListStoreProvider.get());
  }
}
