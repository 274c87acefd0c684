package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail;

import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate factory to the view model's own Factory interface, so callers pass only the
 * runtime arguments.
 */
public final class FestivalDetailViewModel_Factory_Impl implements FestivalDetailViewModel.Factory {
  private final FestivalDetailViewModel_Factory delegateFactory;

  public FestivalDetailViewModel_Factory_Impl(FestivalDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FestivalDetailViewModel create(FestivalCollectionKind collectionKind, String collectionId) {
    return delegateFactory.get(collectionKind, collectionId);
  }

  /**
   * Both static methods wrap a new instance in c_2; they differ only in the declared return type.
   */
  public static a_2 create(FestivalDetailViewModel_Factory delegateFactory) {
    return new c_2(new FestivalDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(FestivalDetailViewModel_Factory delegateFactory) {
    return new c_2(new FestivalDetailViewModel_Factory_Impl(delegateFactory));
  }
}
