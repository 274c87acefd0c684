/*
 * Builds OfflineTracksViewModel instances for Dagger: create keeps a tracks-store provider, and
 * each get call takes a store from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks;

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineTracksViewModel_Factory implements Factory<OfflineTracksViewModel> {
  private final Provider<OfflineTracksStore> storeProvider;

  private OfflineTracksViewModel_Factory(Provider<OfflineTracksStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OfflineTracksViewModel get() {
    // The store is requested on each call, so sharing depends on how the provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static OfflineTracksViewModel_Factory create(Provider<OfflineTracksStore> storeProvider) {
    return new OfflineTracksViewModel_Factory(storeProvider);
  }

  public static OfflineTracksViewModel newInstance(OfflineTracksStore store) {
    return new OfflineTracksViewModel(store);
  }
}
