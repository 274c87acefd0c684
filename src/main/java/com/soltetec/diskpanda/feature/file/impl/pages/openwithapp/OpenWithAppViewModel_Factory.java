/*
 * Assembles an OpenWithAppViewModel from a navigation key given per call and an OpenWithAppStore
 * read from an injected provider; newInstance holds the bare constructor call that get delegates
 * to.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp;

import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppStore;
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey;

import dagger.internal.Provider;

public final class OpenWithAppViewModel_Factory {
  private final Provider<OpenWithAppStore> storeProvider;

  private OpenWithAppViewModel_Factory(Provider<OpenWithAppStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public OpenWithAppViewModel get(OpenWithAppNavKey navKey) {
    // The store provider is read on each call, not once at construction.
    return newInstance(navKey, storeProvider.get());
  }

  public static OpenWithAppViewModel_Factory create(Provider<OpenWithAppStore> storeProvider) {
    return new OpenWithAppViewModel_Factory(storeProvider);
  }

  public static OpenWithAppViewModel newInstance(OpenWithAppNavKey navKey,
      OpenWithAppStore store) {
    return new OpenWithAppViewModel(navKey, store);
  }
}
