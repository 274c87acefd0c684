/*
 * Provides SimpleUrlPlaybackHostPortImpl objects for dependency injection, each constructed with a
 * VideoPlaybackNetworkDataSource. create holds the data source provider. get pulls a data source
 * from it and delegates to newInstance, which always calls the constructor, so each get yields a
 * new host port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;

import dagger.internal.Provider;

public final class SimpleUrlPlaybackHostPortImpl_Factory implements Provider<SimpleUrlPlaybackHostPortImpl> {
  private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private SimpleUrlPlaybackHostPortImpl_Factory(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider) {
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
  }

  @Override
  public SimpleUrlPlaybackHostPortImpl get() {
    return newInstance(videoPlaybackNetworkDataSourceProvider.get());
  }

  public static SimpleUrlPlaybackHostPortImpl_Factory create(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider) {
    return new SimpleUrlPlaybackHostPortImpl_Factory(videoPlaybackNetworkDataSourceProvider);
  }

  /**
   * Static, so callers that already hold a data source can build the port without a factory.
   */
  public static SimpleUrlPlaybackHostPortImpl newInstance(
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource) {
    return new SimpleUrlPlaybackHostPortImpl(videoPlaybackNetworkDataSource);
  }
}
