/*
 * Creates SearchViewModel objects where the nav args come from the caller and the SearchStore
 * comes from a provider; create wraps the provider, get fetches a store per call, and newInstance
 * runs the constructor.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore;

import dagger.internal.Provider;

public final class SearchViewModel_Factory {
  private final Provider searchStoreProvider;

  private SearchViewModel_Factory(Provider searchStoreProvider) {
    this.searchStoreProvider = searchStoreProvider;
  }

  /**
   * Unlike a plain provider, get needs the nav args at call time.
   */
  public SearchViewModel get(SearchScreenNavArgs navArgs) {
    return newInstance(navArgs, (SearchStore) searchStoreProvider.get());
  }

  public static SearchViewModel_Factory create(Provider searchStoreProvider) {
    return new SearchViewModel_Factory(searchStoreProvider);
  }

  public static SearchViewModel newInstance(SearchScreenNavArgs navArgs, SearchStore searchStore) {
    return new SearchViewModel(navArgs, searchStore);
  }
}
