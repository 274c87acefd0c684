/*
 * Makes WifiTransferPlatformPortImpl objects from an Android Context, the app storage paths and a
 * Wi-Fi transfer service platform port. The factory holds a separate provider for each, get
 * resolves all three, and newInstance passes them to the constructor in that order, so every call
 * yields a new platform port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServicePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiTransferPlatformPortImpl_Factory implements Factory {
  private final Provider appContextProvider;

  private final Provider appStoragePathsProvider;

  private final Provider wifiTransferServicePlatformPortProvider;

  private WifiTransferPlatformPortImpl_Factory(Provider appContextProvider,
      Provider appStoragePathsProvider,
      Provider wifiTransferServicePlatformPortProvider) {
    this.appContextProvider = appContextProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.wifiTransferServicePlatformPortProvider = wifiTransferServicePlatformPortProvider;
  }

  @Override
  public WifiTransferPlatformPortImpl get() {
    // Arguments evaluate left to right, so the Context provider runs first. A provider that
    // returns the wrong type stops construction with ClassCastException at its cast.
    return newInstance((Context) appContextProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (WifiTransferServicePlatformPort) wifiTransferServicePlatformPortProvider.get());
  }

  public static WifiTransferPlatformPortImpl_Factory create(
      Provider appContextProvider,
      Provider appStoragePathsProvider,
      Provider wifiTransferServicePlatformPortProvider) {
    return new WifiTransferPlatformPortImpl_Factory(appContextProvider, appStoragePathsProvider, wifiTransferServicePlatformPortProvider);
  }

  /**
   * The service port parameter has a different name from the provider field, but it is the same
   * dependency.
   */
  public static WifiTransferPlatformPortImpl newInstance(Context appContext,
      AppStoragePaths appStoragePaths, WifiTransferServicePlatformPort wifiTransferServicePlatform) {
    return new WifiTransferPlatformPortImpl(appContext, appStoragePaths, wifiTransferServicePlatform);
  }
}
