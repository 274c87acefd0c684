package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferPlatformPort;

import dependency.InstanceProvider;

/**
 * Factory for WifiSubtitleTransferHostPortImpl. Every get() call produces a new host port.
 */
public final class WifiSubtitleTransferHostPortImpl_Factory implements InstanceProvider {
  private final InstanceProvider wifiSubtitleTransferPlatformPortProvider;

  private WifiSubtitleTransferHostPortImpl_Factory(
      InstanceProvider wifiSubtitleTransferPlatformPortProvider) {
    this.wifiSubtitleTransferPlatformPortProvider = wifiSubtitleTransferPlatformPortProvider;
  }

  @Override
  public WifiSubtitleTransferHostPortImpl get() {
    // The provider must yield a WifiSubtitleTransferPlatformPort. Any other type fails at this
    // cast.
    return newInstance((WifiSubtitleTransferPlatformPort) wifiSubtitleTransferPlatformPortProvider.get());
  }

  public static WifiSubtitleTransferHostPortImpl_Factory create(
      InstanceProvider wifiSubtitleTransferPlatformPortProvider) {
    return new WifiSubtitleTransferHostPortImpl_Factory(wifiSubtitleTransferPlatformPortProvider);
  }

  /**
   * Constructs the host port from an already resolved platform port.
   */
  public static WifiSubtitleTransferHostPortImpl newInstance(
      WifiSubtitleTransferPlatformPort wifiSubtitleTransferPlatformPort) {
    return new WifiSubtitleTransferHostPortImpl(wifiSubtitleTransferPlatformPort);
  }
}
