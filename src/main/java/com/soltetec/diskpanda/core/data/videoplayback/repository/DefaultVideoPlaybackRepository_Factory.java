/*
 * Assembles DefaultVideoPlaybackRepository for Dagger from three collaborators: the playback
 * network data source, the local playback gateway and the share gateway. create() stores the three
 * providers without resolving them. get() resolves each one when called and forwards them, in that
 * same order, to newInstance, which calls the repository constructor. Because resolution happens
 * on every get() call, any sharing of the gateways or the data source comes from how their
 * providers are bound, not from this class.
 */
package com.soltetec.diskpanda.core.data.videoplayback.repository;

import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackLocalGateway;
import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackShareGateway;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultVideoPlaybackRepository_Factory implements Factory<DefaultVideoPlaybackRepository> {
  private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private final Provider<VideoPlaybackLocalGateway> videoPlaybackLocalGatewayProvider;

  private final Provider<VideoPlaybackShareGateway> videoPlaybackShareGatewayProvider;

  /**
   * Private constructor; create() is the only entry point, and it keeps the provider order fixed
   * as network, local, share.
   */
  private DefaultVideoPlaybackRepository_Factory(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<VideoPlaybackLocalGateway> videoPlaybackLocalGatewayProvider,
      Provider<VideoPlaybackShareGateway> videoPlaybackShareGatewayProvider) {
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.videoPlaybackLocalGatewayProvider = videoPlaybackLocalGatewayProvider;
    this.videoPlaybackShareGatewayProvider = videoPlaybackShareGatewayProvider;
  }

  @Override
  public DefaultVideoPlaybackRepository get() {
    // Each provider is queried once per call, left to right, and a new repository is built every
    // time.
    return newInstance(videoPlaybackNetworkDataSourceProvider.get(), videoPlaybackLocalGatewayProvider.get(), videoPlaybackShareGatewayProvider.get());
  }

  public static DefaultVideoPlaybackRepository_Factory create(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<VideoPlaybackLocalGateway> videoPlaybackLocalGatewayProvider,
      Provider<VideoPlaybackShareGateway> videoPlaybackShareGatewayProvider) {
    return new DefaultVideoPlaybackRepository_Factory(videoPlaybackNetworkDataSourceProvider, videoPlaybackLocalGatewayProvider, videoPlaybackShareGatewayProvider);
  }

  /**
   * Static path for building the repository from instances already in hand, bypassing all three
   * providers.
   */
  public static DefaultVideoPlaybackRepository newInstance(
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      VideoPlaybackLocalGateway videoPlaybackLocalGateway,
      VideoPlaybackShareGateway videoPlaybackShareGateway) {
    return new DefaultVideoPlaybackRepository(videoPlaybackNetworkDataSource, videoPlaybackLocalGateway, videoPlaybackShareGateway);
  }
}
