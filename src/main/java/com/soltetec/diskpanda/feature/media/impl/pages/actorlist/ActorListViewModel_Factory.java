package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

import com.soltetec.diskpanda.feature.media.api.bridge.ActorListStore;

import hq.e_2;

public final class ActorListViewModel_Factory {
  private final e_2 storeProvider;

  private ActorListViewModel_Factory(e_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ActorListViewModel_Factory create(e_2 storeProvider) {
    return new ActorListViewModel_Factory(storeProvider);
  }

  /**
   * Builds the list view model from a resolved store and the source id.
   */
  public static ActorListViewModel newInstance(ActorListStore store, String sourceId) {
    return new ActorListViewModel(store, sourceId);
  }

  /**
   * The store is resolved from the provider each call, while sourceId comes from the caller.
   */
  public ActorListViewModel get(String sourceId) {
    return newInstance((ActorListStore) storeProvider.get(), sourceId);
  }
}
