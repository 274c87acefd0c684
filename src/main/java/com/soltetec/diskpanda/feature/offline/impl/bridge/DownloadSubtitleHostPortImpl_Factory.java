/*
 * Builds DownloadSubtitleHostPortImpl objects for Dagger. create wraps one provider of
 * DownloadSubtitlePlatformPort. Each get call pulls a port from that provider and hands it to
 * newInstance, which only calls the constructor.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitlePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadSubtitleHostPortImpl_Factory implements Factory {
  private final Provider downloadSubtitlePlatformPortProvider;

  private DownloadSubtitleHostPortImpl_Factory(
      Provider downloadSubtitlePlatformPortProvider) {
    this.downloadSubtitlePlatformPortProvider = downloadSubtitlePlatformPortProvider;
  }

  @Override
  public DownloadSubtitleHostPortImpl get() {
    // The provider field is raw, so this cast is the first type check; a provider that returns
    // another type fails here with ClassCastException, not in create, and every call yields a new
    // object.
    return newInstance((DownloadSubtitlePlatformPort) downloadSubtitlePlatformPortProvider.get());
  }

  public static DownloadSubtitleHostPortImpl_Factory create(
      Provider downloadSubtitlePlatformPortProvider) {
    return new DownloadSubtitleHostPortImpl_Factory(downloadSubtitlePlatformPortProvider);
  }

  public static DownloadSubtitleHostPortImpl newInstance(
      DownloadSubtitlePlatformPort downloadSubtitlePlatformPort) {
    return new DownloadSubtitleHostPortImpl(downloadSubtitlePlatformPort);
  }
}
