/*
 * Builds SearchChannelUserListViewModel instances from a query given per call plus a
 * SearchChannelUserStore taken from a Dagger provider. create wraps the provider, get fetches the
 * store, and newInstance passes query then store to the constructor.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserStore;

import dagger.internal.Provider;

public final class SearchChannelUserListViewModel_Factory {
  private final Provider<SearchChannelUserStore> searchChannelUserStoreProvider;

  private SearchChannelUserListViewModel_Factory(
      Provider<SearchChannelUserStore> searchChannelUserStoreProvider) {
    this.searchChannelUserStoreProvider = searchChannelUserStoreProvider;
  }

  public static SearchChannelUserListViewModel_Factory create(
      Provider<SearchChannelUserStore> searchChannelUserStoreProvider) {
    return new SearchChannelUserListViewModel_Factory(searchChannelUserStoreProvider);
  }

  public static SearchChannelUserListViewModel newInstance(String query,
      SearchChannelUserStore searchChannelUserStore) {
    return new SearchChannelUserListViewModel(query, searchChannelUserStore);
  }

  public SearchChannelUserListViewModel get(String query) {
    // A store is requested from the provider on every call, so sharing between view models rests
    // on how the store binding is scoped.
    return newInstance(query, searchChannelUserStoreProvider.get());
  }
}
