/*
 * Produces WifiSubtitleTransferHostPortImpl objects, each wrapping a Wi-Fi subtitle transfer
 * platform port that get resolves from its provider and passes to newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiSubtitleTransferHostPortImpl_Factory implements Factory {
  /**
   * The factory's only state, stored once by the constructor and read on every get.
   */
  private final Provider wifiSubtitleTransferPlatformPortProvider;

  private WifiSubtitleTransferHostPortImpl_Factory(
      Provider wifiSubtitleTransferPlatformPortProvider) {
    this.wifiSubtitleTransferPlatformPortProvider = wifiSubtitleTransferPlatformPortProvider;
  }

  @Override
  public WifiSubtitleTransferHostPortImpl get() {
    // Because the provider is raw, a wrong binding surfaces at this cast as ClassCastException.
    return newInstance((WifiSubtitleTransferPlatformPort) wifiSubtitleTransferPlatformPortProvider.get());
  }

  public static WifiSubtitleTransferHostPortImpl_Factory create(
      Provider wifiSubtitleTransferPlatformPortProvider) {
    return new WifiSubtitleTransferHostPortImpl_Factory(wifiSubtitleTransferPlatformPortProvider);
  }

  public static WifiSubtitleTransferHostPortImpl newInstance(
      WifiSubtitleTransferPlatformPort wifiSubtitleTransferPlatformPort) {
    return new WifiSubtitleTransferHostPortImpl(wifiSubtitleTransferPlatformPort);
  }
}
