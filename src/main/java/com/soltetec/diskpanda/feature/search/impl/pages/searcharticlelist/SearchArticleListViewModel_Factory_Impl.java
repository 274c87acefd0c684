/*
 * Exposes the query-taking SearchArticleListViewModel.Factory interface by forwarding each create
 * call to SearchArticleListViewModel_Factory.get. Both static methods wrap one new adapter in an
 * InstanceFactory, so each lookup through the returned provider yields that same adapter. They
 * differ only in the Provider type they declare.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchArticleListViewModel_Factory_Impl implements SearchArticleListViewModel.Factory {
  private final SearchArticleListViewModel_Factory delegateFactory;

  public SearchArticleListViewModel_Factory_Impl(SearchArticleListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchArticleListViewModel create(String query) {
    return delegateFactory.get(query);
  }

  public static Provider<SearchArticleListViewModel.Factory> createFactoryProvider(
      SearchArticleListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchArticleListViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SearchArticleListViewModel.Factory> create(
      SearchArticleListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchArticleListViewModel_Factory_Impl(delegateFactory));
  }
}
