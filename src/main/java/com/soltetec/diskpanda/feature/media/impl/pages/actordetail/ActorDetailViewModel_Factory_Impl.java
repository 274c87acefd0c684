package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

import hq.c_2;
import hq.e_2;
import yq.a_2;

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
   * Wraps the assisted factory in a provider so the view model map can hold it as a single entry.
   */
  public static e_2 createFactoryProvider(
      ActorDetailViewModel_Factory delegateFactory) {
    return new c_2(new ActorDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as above, typed as a_2 for callers expecting that interface.
   */
  public static a_2 create(ActorDetailViewModel_Factory delegateFactory) {
    return new c_2(new ActorDetailViewModel_Factory_Impl(delegateFactory));
  }
}
