/*
 * Builds DefaultVideoSubtitleRepository instances for Dagger from two sources: the subtitle
 * network data source and the remote subtitle gateway. create() stores both providers. Each get()
 * resolves them at that moment and hands them to newInstance in that order. Every get() needs both
 * bindings to resolve, so neither can be left out wherever this factory is used.
 */
package com.soltetec.diskpanda.core.data.videosubtitle.repository;

import com.soltetec.diskpanda.core.data.videosubtitle.gateway.VideoSubtitleRemoteGateway;
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultVideoSubtitleRepository_Factory implements Factory<DefaultVideoSubtitleRepository> {
  private final Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider;

  private final Provider<VideoSubtitleRemoteGateway> videoSubtitleRemoteGatewayProvider;

  private DefaultVideoSubtitleRepository_Factory(
      Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      Provider<VideoSubtitleRemoteGateway> videoSubtitleRemoteGatewayProvider) {
    this.videoSubtitleNetworkDataSourceProvider = videoSubtitleNetworkDataSourceProvider;
    this.videoSubtitleRemoteGatewayProvider = videoSubtitleRemoteGatewayProvider;
  }

  @Override
  public DefaultVideoSubtitleRepository get() {
    // Both providers are queried on every call, the network source first and then the gateway.
    return newInstance(videoSubtitleNetworkDataSourceProvider.get(), videoSubtitleRemoteGatewayProvider.get());
  }

  public static DefaultVideoSubtitleRepository_Factory create(
      Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      Provider<VideoSubtitleRemoteGateway> videoSubtitleRemoteGatewayProvider) {
    return new DefaultVideoSubtitleRepository_Factory(videoSubtitleNetworkDataSourceProvider, videoSubtitleRemoteGatewayProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static DefaultVideoSubtitleRepository newInstance(
      VideoSubtitleNetworkDataSource videoSubtitleNetworkDataSource,
      VideoSubtitleRemoteGateway videoSubtitleRemoteGateway) {
    return new DefaultVideoSubtitleRepository(videoSubtitleNetworkDataSource, videoSubtitleRemoteGateway);
  }
}
