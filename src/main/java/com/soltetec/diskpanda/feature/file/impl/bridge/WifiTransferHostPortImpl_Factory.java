/*
 * Supplies WifiTransferHostPortImpl objects: get fetches a Wi-Fi transfer platform port from a
 * provider, and newInstance constructs the host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiTransferHostPortImpl_Factory implements Factory {
  private final Provider wifiTransferPlatformPortProvider;

  private WifiTransferHostPortImpl_Factory(
      Provider wifiTransferPlatformPortProvider) {
    this.wifiTransferPlatformPortProvider = wifiTransferPlatformPortProvider;
  }

  @Override
  public WifiTransferHostPortImpl get() {
    // Casts the untyped provider result and builds a new host port on every call.
    return newInstance((WifiTransferPlatformPort) wifiTransferPlatformPortProvider.get());
  }

  public static WifiTransferHostPortImpl_Factory create(
      Provider wifiTransferPlatformPortProvider) {
    return new WifiTransferHostPortImpl_Factory(wifiTransferPlatformPortProvider);
  }

  /**
   * Static, so the host port can be built without any provider.
   */
  public static WifiTransferHostPortImpl newInstance(
      WifiTransferPlatformPort wifiTransferPlatformPort) {
    return new WifiTransferHostPortImpl(wifiTransferPlatformPort);
  }
}
