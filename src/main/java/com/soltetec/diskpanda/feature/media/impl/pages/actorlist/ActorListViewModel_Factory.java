/*
 * Builds ActorListViewModel instances from a store taken from the injected provider and a source
 * id given at call time.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

import com.soltetec.diskpanda.feature.media.api.bridge.ActorListStore;

import dagger.internal.Provider;

public final class ActorListViewModel_Factory {
  private final Provider storeProvider;

  private ActorListViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ActorListViewModel_Factory create(Provider storeProvider) {
    return new ActorListViewModel_Factory(storeProvider);
  }

  public static ActorListViewModel newInstance(ActorListStore store, String sourceId) {
    return new ActorListViewModel(store, sourceId);
  }

  /**
   * Fetches a store from the provider on each call, then hands it with the source id to
   * newInstance.
   */
  public ActorListViewModel get(String sourceId) {
    return newInstance((ActorListStore) storeProvider.get(), sourceId);
  }
}
