/*
 * Implements SearchViewModel.Factory by forwarding each create call's nav args to the wrapped
 * SearchViewModel_Factory.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
  private final SearchViewModel_Factory delegateFactory;

  public SearchViewModel_Factory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchViewModel create(SearchScreenNavArgs navArgs) {
    return delegateFactory.get(navArgs);
  }

  /**
   * Both static methods build one impl and wrap it in InstanceFactory, so that provider returns
   * the same impl object on every get.
   */
  public static dagger.internal.Provider create(SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create; only the method name differs.
   */
  public static Provider createFactoryProvider(
      SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }
}
