/*
 * Builds StarredViewModel instances by pairing a StarredPageStore taken from an injected Provider
 * with a caller-supplied loginName. create wraps the provider, and get resolves it and passes both
 * values to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.starred;

import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageStore;

import dagger.internal.Provider;

public final class StarredViewModel_Factory {
  private final Provider storeProvider;

  private StarredViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public StarredViewModel get(String loginName) {
    // The store is fetched from the provider on every call, and the cast throws ClassCastException
    // if the provider yields another type.
    return newInstance((StarredPageStore) storeProvider.get(), loginName);
  }

  public static StarredViewModel_Factory create(Provider storeProvider) {
    return new StarredViewModel_Factory(storeProvider);
  }

  public static StarredViewModel newInstance(StarredPageStore store, String loginName) {
    return new StarredViewModel(store, loginName);
  }
}
