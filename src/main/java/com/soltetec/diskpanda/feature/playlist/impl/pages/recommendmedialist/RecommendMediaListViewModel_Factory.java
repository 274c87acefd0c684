/*
 * Builds RecommendMediaListViewModel instances from a store pulled from a Provider at call time
 * and a media list id supplied by the caller. The Factory_Impl class forwards its create calls to
 * get here.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist;

import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListStore;

import dagger.internal.Provider;

public final class RecommendMediaListViewModel_Factory {
  /**
   * Queried once per get call, so each view model receives whatever store the provider yields at
   * that moment.
   */
  private final Provider recommendMediaListStoreProvider;

  private RecommendMediaListViewModel_Factory(Provider recommendMediaListStoreProvider) {
    this.recommendMediaListStoreProvider = recommendMediaListStoreProvider;
  }

  public static RecommendMediaListViewModel_Factory create(
      Provider recommendMediaListStoreProvider) {
    return new RecommendMediaListViewModel_Factory(recommendMediaListStoreProvider);
  }

  /**
   * Static entry that skips the provider when both the store and the id are already at hand.
   */
  public static RecommendMediaListViewModel newInstance(RecommendMediaListStore store,
      String mediaListId) {
    return new RecommendMediaListViewModel(store, mediaListId);
  }

  public RecommendMediaListViewModel get(String mediaListId) {
    return newInstance((RecommendMediaListStore) recommendMediaListStoreProvider.get(), mediaListId);
  }
}
