/*
 * Adapts ActorDetailViewModel_Factory to the ActorDetailViewModel.Factory interface, so callers
 * pass only the actor id and name while the store comes from injection.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActorDetailViewModel_Factory_Impl implements ActorDetailViewModel.Factory {
  private final ActorDetailViewModel_Factory delegateFactory;

  public ActorDetailViewModel_Factory_Impl(ActorDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActorDetailViewModel create(String actorId, String actorName) {
    return delegateFactory.get(actorId, actorName);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory and differ only in the Provider
   * type they return: dagger's internal one or javax.inject's.
   */
  public static Provider createFactoryProvider(
      ActorDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(ActorDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorDetailViewModel_Factory_Impl(delegateFactory));
  }
}
