/*
 * Produces DefaultVideoProgressRepository instances for Dagger, backed by the same
 * VideoPlaybackNetworkDataSource type that the playback repository factory uses. create() keeps
 * the single provider, and get() resolves it at call time before calling newInstance.
 */
package com.soltetec.diskpanda.core.data.videoplayback.repository;

import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultVideoProgressRepository_Factory implements Factory<DefaultVideoProgressRepository> {
  private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private DefaultVideoProgressRepository_Factory(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider) {
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
  }

  @Override
  public DefaultVideoProgressRepository get() {
    // A fresh repository is built on every call; whether the data source underneath is shared
    // depends on its provider's binding.
    return newInstance(videoPlaybackNetworkDataSourceProvider.get());
  }

  public static DefaultVideoProgressRepository_Factory create(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider) {
    return new DefaultVideoProgressRepository_Factory(videoPlaybackNetworkDataSourceProvider);
  }

  public static DefaultVideoProgressRepository newInstance(
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource) {
    return new DefaultVideoProgressRepository(videoPlaybackNetworkDataSource);
  }
}
