/*
 * Adapts TheaterMediaListViewModel_Factory to the TheaterMediaListViewModel.Factory interface, so
 * code that holds only that interface can create a view model for a given media list id. Each
 * static method wraps one new adapter in an InstanceFactory, which hands back that same adapter on
 * every read.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TheaterMediaListViewModel_Factory_Impl implements TheaterMediaListViewModel.Factory {
  private final TheaterMediaListViewModel_Factory delegateFactory;

  public TheaterMediaListViewModel_Factory_Impl(TheaterMediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TheaterMediaListViewModel create(String mediaListId) {
    return delegateFactory.get(mediaListId);
  }

  public static javax.inject.Provider create(
      TheaterMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TheaterMediaListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static Provider createFactoryProvider(
      TheaterMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TheaterMediaListViewModel_Factory_Impl(delegateFactory));
  }
}
