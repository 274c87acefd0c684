/*
 * Exposes the SearchMoreMediaViewModel.Factory interface, which takes mediaKind and query, by
 * forwarding each create call to SearchMoreMediaViewModel_Factory.get. Both static methods wrap
 * one new adapter in an InstanceFactory, so each lookup yields that same adapter. They differ only
 * in the Provider type they declare.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchMoreMediaViewModel_Factory_Impl implements SearchMoreMediaViewModel.Factory {
  private final SearchMoreMediaViewModel_Factory delegateFactory;

  public SearchMoreMediaViewModel_Factory_Impl(SearchMoreMediaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchMoreMediaViewModel create(int mediaKind, String query) {
    return delegateFactory.get(mediaKind, query);
  }

  public static Provider<SearchMoreMediaViewModel.Factory> createFactoryProvider(
      SearchMoreMediaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchMoreMediaViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SearchMoreMediaViewModel.Factory> create(
      SearchMoreMediaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchMoreMediaViewModel_Factory_Impl(delegateFactory));
  }
}
