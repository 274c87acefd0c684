/*
 * Builds SearchMoreMediaViewModel instances from an int mediaKind and a query given per call, plus
 * a SearchStore taken from a Dagger provider. get fetches the store and hands all three to
 * newInstance in constructor order.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore;

import dagger.internal.Provider;

public final class SearchMoreMediaViewModel_Factory {
  private final Provider<SearchStore> searchStoreProvider;

  private SearchMoreMediaViewModel_Factory(Provider<SearchStore> searchStoreProvider) {
    this.searchStoreProvider = searchStoreProvider;
  }

  public static SearchMoreMediaViewModel_Factory create(
      Provider<SearchStore> searchStoreProvider) {
    return new SearchMoreMediaViewModel_Factory(searchStoreProvider);
  }

  public static SearchMoreMediaViewModel newInstance(int mediaKind, String query,
      SearchStore searchStore) {
    return new SearchMoreMediaViewModel(mediaKind, query, searchStore);
  }

  /**
   * The store is requested on each call. For example, get(2, q) becomes new
   * SearchMoreMediaViewModel(2, q, store).
   */
  public SearchMoreMediaViewModel get(int mediaKind, String query) {
    return newInstance(mediaKind, query, searchStoreProvider.get());
  }
}
