package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.data.videosubtitle.gateway.VideoSubtitleRemoteGateway;
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource;

import hq.e_2;

/**
 * Builds the subtitle gateway from a network data source and storage paths, both fetched from
 * their providers on every get().
 */
public final class VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory implements e_2<VideoSubtitleRemoteGateway> {
  private final e_2<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider;

  private final e_2<AppStoragePaths> appStoragePathsProvider;

  private VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory(
      e_2<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      e_2<AppStoragePaths> appStoragePathsProvider) {
    this.videoSubtitleNetworkDataSourceProvider = videoSubtitleNetworkDataSourceProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public VideoSubtitleRemoteGateway get() {
    // Argument order must match provideVideoSubtitleRemoteGateway: data source first, then storage
    // paths.
    return provideVideoSubtitleRemoteGateway(videoSubtitleNetworkDataSourceProvider.get(), appStoragePathsProvider.get());
  }

  public static VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory create(
      e_2<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      e_2<AppStoragePaths> appStoragePathsProvider) {
    return new VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory(videoSubtitleNetworkDataSourceProvider, appStoragePathsProvider);
  }

  public static VideoSubtitleRemoteGateway provideVideoSubtitleRemoteGateway(
      VideoSubtitleNetworkDataSource videoSubtitleNetworkDataSource,
      AppStoragePaths appStoragePaths) {
    VideoSubtitleRemoteGateway gateway = VideoSubtitleHostModule.INSTANCE.provideVideoSubtitleRemoteGateway(videoSubtitleNetworkDataSource, appStoragePaths);
    // The gateway returned by the module goes through this check before it is returned.
    androidx.constraintlayout.compose.a_2.h(gateway);
    return gateway;
  }
}
