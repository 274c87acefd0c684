/*
 * Adapts GenreMediaListViewModel_Factory to the GenreMediaListViewModel.Factory interface; create
 * forwards the genre id unchanged to the delegate's get. The static create and
 * createFactoryProvider each wrap a new adapter in an InstanceFactory. That provider returns the
 * same adapter on every get, typed as a javax.inject or a Dagger Provider.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class GenreMediaListViewModel_Factory_Impl implements GenreMediaListViewModel.Factory {
  private final GenreMediaListViewModel_Factory delegateFactory;

  public GenreMediaListViewModel_Factory_Impl(GenreMediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenreMediaListViewModel create(String genreId) {
    return delegateFactory.get(genreId);
  }

  public static javax.inject.Provider create(GenreMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreMediaListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(GenreMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreMediaListViewModel_Factory_Impl(delegateFactory));
  }
}
