/*
 * Adapts ActorListViewModel_Factory to ActorListViewModel.Factory, so callers supply only the
 * source id while the store comes from injection.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActorListViewModel_Factory_Impl implements ActorListViewModel.Factory {
  private final ActorListViewModel_Factory delegateFactory;

  public ActorListViewModel_Factory_Impl(ActorListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActorListViewModel create(String sourceId) {
    return delegateFactory.get(sourceId);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory and differ only in returning
   * dagger's internal Provider or javax.inject's.
   */
  public static Provider createFactoryProvider(
      ActorListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorListViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(ActorListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorListViewModel_Factory_Impl(delegateFactory));
  }
}
