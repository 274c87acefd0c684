package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitlePlatformPort;

import hq.e_2;

/**
 * Wraps one provider and builds a new DownloadSubtitleHostPortImpl from it each time get is
 * called.
 */
public final class DownloadSubtitleHostPortImpl_Factory implements e_2 {
  private final e_2 downloadSubtitlePlatformPortProvider;

  private DownloadSubtitleHostPortImpl_Factory(
      e_2 downloadSubtitlePlatformPortProvider) {
    this.downloadSubtitlePlatformPortProvider = downloadSubtitlePlatformPortProvider;
  }

  @Override
  public DownloadSubtitleHostPortImpl get() {
    // The cast is unchecked until run time, so a provider bound to the wrong type fails here with
    // a ClassCastException.
    return newInstance((DownloadSubtitlePlatformPort) downloadSubtitlePlatformPortProvider.get());
  }

  public static DownloadSubtitleHostPortImpl_Factory create(
      e_2 downloadSubtitlePlatformPortProvider) {
    return new DownloadSubtitleHostPortImpl_Factory(downloadSubtitlePlatformPortProvider);
  }

  public static DownloadSubtitleHostPortImpl newInstance(
      DownloadSubtitlePlatformPort downloadSubtitlePlatformPort) {
    return new DownloadSubtitleHostPortImpl(downloadSubtitlePlatformPort);
  }
}
