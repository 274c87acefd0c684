/*
 * Creates WifiTransferServicePlatformPortImpl objects, each given a Wi-Fi transfer service host
 * port that get takes from its provider.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServiceHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiTransferServicePlatformPortImpl_Factory implements Factory {
  private final Provider wifiTransferServiceHostPortProvider;

  /**
   * Private, so create is the way to wrap a provider into a new factory.
   */
  private WifiTransferServicePlatformPortImpl_Factory(
      Provider wifiTransferServiceHostPortProvider) {
    this.wifiTransferServiceHostPortProvider = wifiTransferServiceHostPortProvider;
  }

  @Override
  public WifiTransferServicePlatformPortImpl get() {
    // The host port is resolved at call time, and every call constructs a separate platform port
    // object.
    return newInstance((WifiTransferServiceHostPort) wifiTransferServiceHostPortProvider.get());
  }

  public static WifiTransferServicePlatformPortImpl_Factory create(
      Provider wifiTransferServiceHostPortProvider) {
    return new WifiTransferServicePlatformPortImpl_Factory(wifiTransferServiceHostPortProvider);
  }

  public static WifiTransferServicePlatformPortImpl newInstance(
      WifiTransferServiceHostPort wifiTransferServiceHostPort) {
    return new WifiTransferServicePlatformPortImpl(wifiTransferServiceHostPort);
  }
}
