/*
 * Adapts TheaterRecentListViewModel_Factory to the view model's own Factory interface, so that
 * whoever requests the view model supplies sortField. create(String) forwards straight to the
 * delegate's get. The two static methods wrap a new adapter in an InstanceFactory so it can be
 * handed out as a provider.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TheaterRecentListViewModel_Factory_Impl implements TheaterRecentListViewModel.Factory {
  private final TheaterRecentListViewModel_Factory delegateFactory;

  public TheaterRecentListViewModel_Factory_Impl(TheaterRecentListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TheaterRecentListViewModel create(String sortField) {
    return delegateFactory.get(sortField);
  }

  /**
   * Both static methods build the same adapter. They differ only in whether the returned provider
   * is typed as javax.inject.Provider or dagger.internal.Provider.
   */
  public static javax.inject.Provider<TheaterRecentListViewModel.Factory> create(
      TheaterRecentListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TheaterRecentListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<TheaterRecentListViewModel.Factory> createFactoryProvider(
      TheaterRecentListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TheaterRecentListViewModel_Factory_Impl(delegateFactory));
  }
}
