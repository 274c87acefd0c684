/*
 * Supplies Dagger with a VideoSubtitleRemoteGateway. get resolves a VideoSubtitleNetworkDataSource
 * and an AppStoragePaths from their providers, in that order, and passes both to the static
 * provideVideoSubtitleRemoteGateway. That method forwards them to the VideoSubtitleHostModule
 * singleton and checks that the returned gateway is not null before handing it back. Callers that
 * already hold both instances can also call the static method directly, without providers.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.data.videosubtitle.gateway.VideoSubtitleRemoteGateway;
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory implements Factory<VideoSubtitleRemoteGateway> {
  private final Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory(
      Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      Provider<AppStoragePaths> appStoragePathsProvider) {
    this.videoSubtitleNetworkDataSourceProvider = videoSubtitleNetworkDataSourceProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public VideoSubtitleRemoteGateway get() {
    // Java evaluates arguments left to right, so the network data source is obtained before the
    // storage paths, and no result is cached between calls.
    return provideVideoSubtitleRemoteGateway(videoSubtitleNetworkDataSourceProvider.get(), appStoragePathsProvider.get());
  }

  public static VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory create(
      Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      Provider<AppStoragePaths> appStoragePathsProvider) {
    return new VideoSubtitleHostModule_ProvideVideoSubtitleRemoteGatewayFactory(videoSubtitleNetworkDataSourceProvider, appStoragePathsProvider);
  }

  public static VideoSubtitleRemoteGateway provideVideoSubtitleRemoteGateway(
      VideoSubtitleNetworkDataSource videoSubtitleNetworkDataSource,
      AppStoragePaths appStoragePaths) {
    VideoSubtitleRemoteGateway gateway = VideoSubtitleHostModule.INSTANCE.provideVideoSubtitleRemoteGateway(videoSubtitleNetworkDataSource, appStoragePaths);
    // A null from the module raises an exception here instead of flowing on to consumers.
    dagger.internal.Preconditions.checkNotNullFromProvides(gateway);
    return gateway;
  }
}
