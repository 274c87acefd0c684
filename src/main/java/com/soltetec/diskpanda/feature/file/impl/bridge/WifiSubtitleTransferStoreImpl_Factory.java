package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferHostPort;

import dependency.InstanceProvider;

/**
 * Factory for WifiSubtitleTransferStoreImpl. Each get() call resolves the host port and returns a
 * new store.
 */
public final class WifiSubtitleTransferStoreImpl_Factory implements InstanceProvider {
  private final InstanceProvider hostPortProvider;

  private WifiSubtitleTransferStoreImpl_Factory(
      InstanceProvider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public WifiSubtitleTransferStoreImpl get() {
    // The unchecked cast requires a WifiSubtitleTransferHostPort from the provider.
    return newInstance((WifiSubtitleTransferHostPort) hostPortProvider.get());
  }

  public static WifiSubtitleTransferStoreImpl_Factory create(
      InstanceProvider hostPortProvider) {
    return new WifiSubtitleTransferStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Builds the store directly from a host port.
   */
  public static WifiSubtitleTransferStoreImpl newInstance(WifiSubtitleTransferHostPort hostPort) {
    return new WifiSubtitleTransferStoreImpl(hostPort);
  }
}
