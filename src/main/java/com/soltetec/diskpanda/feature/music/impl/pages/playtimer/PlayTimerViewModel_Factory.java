/*
 * Builds PlayTimerViewModel objects for dependency injection. create wraps a store provider. Each
 * get call pulls a PlayTimerStore from that provider and passes it to newInstance, so every call
 * returns a new view model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer;

import com.soltetec.diskpanda.feature.music.api.bridge.PlayTimerStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayTimerViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private PlayTimerViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PlayTimerViewModel get() {
    // The cast assumes the provider yields a PlayTimerStore; any other type throws
    // ClassCastException here instead of at construction.
    return newInstance((PlayTimerStore) storeProvider.get());
  }

  public static PlayTimerViewModel_Factory create(Provider storeProvider) {
    return new PlayTimerViewModel_Factory(storeProvider);
  }

  public static PlayTimerViewModel newInstance(PlayTimerStore store) {
    return new PlayTimerViewModel(store);
  }
}
