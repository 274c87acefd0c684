/*
 * Builds ActorDetailViewModel instances by pairing a store from the injected provider with the
 * actor id and name given at call time.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailStore;

import dagger.internal.Provider;

public final class ActorDetailViewModel_Factory {
  private final Provider storeProvider;

  private ActorDetailViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ActorDetailViewModel_Factory create(Provider storeProvider) {
    return new ActorDetailViewModel_Factory(storeProvider);
  }

  public static ActorDetailViewModel newInstance(ActorDetailStore store, String actorId,
      String actorName) {
    return new ActorDetailViewModel(store, actorId, actorName);
  }

  /**
   * Asks the provider for a store on every call, then passes it with the id and name to
   * newInstance.
   */
  public ActorDetailViewModel get(String actorId, String actorName) {
    return newInstance((ActorDetailStore) storeProvider.get(), actorId, actorName);
  }
}
