package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate factory to the TheaterMediaListViewModel.Factory interface, so callers pass
 * only the media list id.
 */
public final class TheaterMediaListViewModel_Factory_Impl implements TheaterMediaListViewModel.Factory {
  private final TheaterMediaListViewModel_Factory delegateFactory;

  public TheaterMediaListViewModel_Factory_Impl(TheaterMediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TheaterMediaListViewModel create(String mediaListId) {
    return delegateFactory.get(mediaListId);
  }

  /**
   * Same wrapping as createFactoryProvider, typed as a_2; both return a new c_2 around a new
   * adapter on every call.
   */
  public static a_2 create(
      TheaterMediaListViewModel_Factory delegateFactory) {
    return new c_2(new TheaterMediaListViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      TheaterMediaListViewModel_Factory delegateFactory) {
    return new c_2(new TheaterMediaListViewModel_Factory_Impl(delegateFactory));
  }
}
