package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

import hq.c_2;
import hq.e_2;
import yq.a_2;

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
   * Wraps the assisted factory in a provider for the view model map.
   */
  public static e_2 createFactoryProvider(
      ActorListViewModel_Factory delegateFactory) {
    return new c_2(new ActorListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as above, returned as a_2.
   */
  public static a_2 create(ActorListViewModel_Factory delegateFactory) {
    return new c_2(new ActorListViewModel_Factory_Impl(delegateFactory));
  }
}
