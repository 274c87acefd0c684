/*
 * Builds WifiTransferStoreImpl objects around a Wi-Fi transfer host port obtained from the
 * provider given to create.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiTransferStoreImpl_Factory implements Factory {
  private final Provider wifiTransferHostPortProvider;

  private WifiTransferStoreImpl_Factory(Provider wifiTransferHostPortProvider) {
    this.wifiTransferHostPortProvider = wifiTransferHostPortProvider;
  }

  @Override
  public WifiTransferStoreImpl get() {
    // Looks up the host port and constructs a new store on each call, casting the raw provider's
    // result first.
    return newInstance((WifiTransferHostPort) wifiTransferHostPortProvider.get());
  }

  public static WifiTransferStoreImpl_Factory create(
      Provider wifiTransferHostPortProvider) {
    return new WifiTransferStoreImpl_Factory(wifiTransferHostPortProvider);
  }

  /**
   * Static route for building a store from a host port already in hand.
   */
  public static WifiTransferStoreImpl newInstance(WifiTransferHostPort wifiTransferHostPort) {
    return new WifiTransferStoreImpl(wifiTransferHostPort);
  }
}
