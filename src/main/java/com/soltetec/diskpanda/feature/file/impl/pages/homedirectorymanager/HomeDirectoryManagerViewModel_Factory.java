/*
 * Builds HomeDirectoryManagerViewModel instances from a store taken from an injected Provider plus
 * an action supplied on each call. The Provider is read on every get, so each view model gets
 * whatever store the Provider returns at that moment.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager;

import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryManagerStore;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class HomeDirectoryManagerViewModel_Factory {
  private final Provider storeProvider;

  private HomeDirectoryManagerViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static HomeDirectoryManagerViewModel_Factory create(
      Provider storeProvider) {
    return new HomeDirectoryManagerViewModel_Factory(storeProvider);
  }

  public static HomeDirectoryManagerViewModel newInstance(HomeDirectoryManagerStore store,
      Function1 action) {
    return new HomeDirectoryManagerViewModel(store, action);
  }

  public HomeDirectoryManagerViewModel get(Function1 action) {
    // Casts the provider's untyped result to HomeDirectoryManagerStore; a provider yielding
    // another type throws ClassCastException here.
    return newInstance((HomeDirectoryManagerStore) storeProvider.get(), action);
  }
}
