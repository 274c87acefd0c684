/*
 * Creates DownloadSubtitleStoreImpl objects from a single provider of DownloadSubtitleHostPort.
 * get draws a host port and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadSubtitleStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private DownloadSubtitleStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public DownloadSubtitleStoreImpl get() {
    // The cast is checked only at this point because the field is a raw Provider, and each get
    // call returns a new store.
    return newInstance((DownloadSubtitleHostPort) hostPortProvider.get());
  }

  public static DownloadSubtitleStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new DownloadSubtitleStoreImpl_Factory(hostPortProvider);
  }

  public static DownloadSubtitleStoreImpl newInstance(DownloadSubtitleHostPort hostPort) {
    return new DownloadSubtitleStoreImpl(hostPort);
  }
}
