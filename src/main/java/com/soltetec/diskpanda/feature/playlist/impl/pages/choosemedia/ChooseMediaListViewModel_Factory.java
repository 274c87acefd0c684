/*
 * Builds ChooseMediaListViewModel instances that need a caller-supplied ChooseMediaListNavArgs
 * alongside an injected ChooseMediaListStore. The store comes from the held provider on each get
 * call, and the nav args come from the caller.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListStore;

import dagger.internal.Provider;

public final class ChooseMediaListViewModel_Factory {
  private final Provider<ChooseMediaListStore> storeProvider;

  private ChooseMediaListViewModel_Factory(Provider<ChooseMediaListStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ChooseMediaListViewModel_Factory create(
      Provider<ChooseMediaListStore> storeProvider) {
    return new ChooseMediaListViewModel_Factory(storeProvider);
  }

  public static ChooseMediaListViewModel newInstance(ChooseMediaListStore store,
      ChooseMediaListNavArgs navArgs) {
    return new ChooseMediaListViewModel(store, navArgs);
  }

  public ChooseMediaListViewModel get(ChooseMediaListNavArgs navArgs) {
    // Asks the provider for a store on every call, so whether two view models share one store
    // depends on how that provider is bound.
    return newInstance(storeProvider.get(), navArgs);
  }
}
