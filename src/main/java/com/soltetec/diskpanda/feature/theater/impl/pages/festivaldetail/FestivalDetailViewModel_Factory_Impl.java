/*
 * Adapts the delegate factory to the FestivalDetailViewModel.Factory interface, so code that knows
 * only that interface can obtain a view model. create forwards the collection kind and id
 * unchanged to the delegate's get. Each static method wraps a new adapter in an InstanceFactory,
 * typed as a javax.inject or a Dagger Provider, and that provider returns the same adapter every
 * time.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail;

import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class FestivalDetailViewModel_Factory_Impl implements FestivalDetailViewModel.Factory {
  private final FestivalDetailViewModel_Factory delegateFactory;

  public FestivalDetailViewModel_Factory_Impl(FestivalDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FestivalDetailViewModel create(FestivalCollectionKind collectionKind, String collectionId) {
    return delegateFactory.get(collectionKind, collectionId);
  }

  public static javax.inject.Provider create(FestivalDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FestivalDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(FestivalDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FestivalDetailViewModel_Factory_Impl(delegateFactory));
  }
}
