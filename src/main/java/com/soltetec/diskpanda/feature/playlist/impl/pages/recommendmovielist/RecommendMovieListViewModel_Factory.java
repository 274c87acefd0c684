/*
 * Creates RecommendMovieListViewModel from a store pulled from its Provider on each get call.
 * Unlike the media list factory it needs no caller argument, so it implements Factory directly.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist;

import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendMovieListViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private RecommendMovieListViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RecommendMovieListViewModel get() {
    return newInstance((RecommendMovieListStore) storeProvider.get());
  }

  public static RecommendMovieListViewModel_Factory create(
      Provider storeProvider) {
    return new RecommendMovieListViewModel_Factory(storeProvider);
  }

  /**
   * Used when a store is already at hand, skipping the provider.
   */
  public static RecommendMovieListViewModel newInstance(RecommendMovieListStore store) {
    return new RecommendMovieListViewModel(store);
  }
}
