package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadHostPort;

import hq.e_2;

/**
 * Builds EpisodeDownloadStoreImpl around an EpisodeDownloadHostPort taken from the held e_2.
 */
public final class EpisodeDownloadStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private EpisodeDownloadStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public EpisodeDownloadStoreImpl get() {
    // Each call yields a new store; the cast fails if the e_2 returns another type.
    return newInstance((EpisodeDownloadHostPort) hostPortProvider.get());
  }

  public static EpisodeDownloadStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new EpisodeDownloadStoreImpl_Factory(hostPortProvider);
  }

  public static EpisodeDownloadStoreImpl newInstance(EpisodeDownloadHostPort hostPort) {
    return new EpisodeDownloadStoreImpl(hostPort);
  }
}
