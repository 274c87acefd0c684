/*
 * Builds EpisodeDownloadStoreImpl from a single EpisodeDownloadHostPort provider. get resolves the
 * provider and constructs a new store through newInstance each time.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpisodeDownloadStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private EpisodeDownloadStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public EpisodeDownloadStoreImpl get() {
    // A provider that returns another type fails this cast with ClassCastException.
    return newInstance((EpisodeDownloadHostPort) hostPortProvider.get());
  }

  public static EpisodeDownloadStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new EpisodeDownloadStoreImpl_Factory(hostPortProvider);
  }

  public static EpisodeDownloadStoreImpl newInstance(EpisodeDownloadHostPort hostPort) {
    return new EpisodeDownloadStoreImpl(hostPort);
  }
}
