/*
 * Creates WifiSubtitleTransferStoreImpl objects around a host port that get pulls from the
 * provider passed to create.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiSubtitleTransferStoreImpl_Factory implements Factory {
  /**
   * Resolved anew on each get, so the factory itself caches no host port.
   */
  private final Provider hostPortProvider;

  private WifiSubtitleTransferStoreImpl_Factory(
      Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public WifiSubtitleTransferStoreImpl get() {
    return newInstance((WifiSubtitleTransferHostPort) hostPortProvider.get());
  }

  public static WifiSubtitleTransferStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new WifiSubtitleTransferStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Lets a caller build a store from a host port it already holds.
   */
  public static WifiSubtitleTransferStoreImpl newInstance(WifiSubtitleTransferHostPort hostPort) {
    return new WifiSubtitleTransferStoreImpl(hostPort);
  }
}
