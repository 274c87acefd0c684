/*
 * Builds SearchArticleListViewModel instances from a query given per call plus a SearchStore
 * pulled from a Dagger provider. create wraps the provider, get fetches a store, and newInstance
 * calls the constructor with both values.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore;

import dagger.internal.Provider;

public final class SearchArticleListViewModel_Factory {
  private final Provider<SearchStore> searchStoreProvider;

  private SearchArticleListViewModel_Factory(Provider<SearchStore> searchStoreProvider) {
    this.searchStoreProvider = searchStoreProvider;
  }

  public static SearchArticleListViewModel_Factory create(Provider<SearchStore> searchStoreProvider) {
    return new SearchArticleListViewModel_Factory(searchStoreProvider);
  }

  public static SearchArticleListViewModel newInstance(String query, SearchStore searchStore) {
    return new SearchArticleListViewModel(query, searchStore);
  }

  public SearchArticleListViewModel get(String query) {
    // The provider is asked for a store on each call, so whether two view models share one store
    // depends on how that binding is scoped.
    return newInstance(query, searchStoreProvider.get());
  }
}
