/*
 * Exposes the query-taking SearchChannelUserListViewModel.Factory interface by forwarding each
 * create call to SearchChannelUserListViewModel_Factory.get. Both static methods wrap one new
 * adapter in an InstanceFactory, so each lookup through the returned provider yields that same
 * adapter. They differ only in the Provider type they declare.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchChannelUserListViewModel_Factory_Impl implements SearchChannelUserListViewModel.Factory {
  private final SearchChannelUserListViewModel_Factory delegateFactory;

  public SearchChannelUserListViewModel_Factory_Impl(SearchChannelUserListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchChannelUserListViewModel create(String query) {
    return delegateFactory.get(query);
  }

  public static Provider<SearchChannelUserListViewModel.Factory> createFactoryProvider(
      SearchChannelUserListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchChannelUserListViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SearchChannelUserListViewModel.Factory> create(
      SearchChannelUserListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchChannelUserListViewModel_Factory_Impl(delegateFactory));
  }
}
