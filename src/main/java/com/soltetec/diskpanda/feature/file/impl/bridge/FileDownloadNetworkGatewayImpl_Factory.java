/*
 * Builds FileDownloadNetworkGatewayImpl for Dagger from two network data sources, one for video
 * playback and one for file operations. create() keeps their providers. get() resolves both and
 * forwards them to newInstance(), which calls the constructor with the same ordering.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;

public final class FileDownloadNetworkGatewayImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider videoPlaybackNetworkDataSourceProvider;

  private final dagger.internal.Provider fileOperationsNetworkDataSourceProvider;

  private FileDownloadNetworkGatewayImpl_Factory(
      dagger.internal.Provider videoPlaybackNetworkDataSourceProvider,
      dagger.internal.Provider fileOperationsNetworkDataSourceProvider) {
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
  }

  @Override
  public FileDownloadNetworkGatewayImpl get() {
    // The video playback source comes first and the file operations source second, matching the
    // constructor. A provider that yields the wrong type fails its cast with ClassCastException.
    // Both providers are queried anew on every call, so each call returns a new gateway.
    return newInstance((VideoPlaybackNetworkDataSource) videoPlaybackNetworkDataSourceProvider.get(),
        (FileOperationsNetworkDataSource) fileOperationsNetworkDataSourceProvider.get());
  }

  public static FileDownloadNetworkGatewayImpl_Factory create(
      dagger.internal.Provider videoPlaybackNetworkDataSourceProvider,
      dagger.internal.Provider fileOperationsNetworkDataSourceProvider) {
    return new FileDownloadNetworkGatewayImpl_Factory(videoPlaybackNetworkDataSourceProvider, fileOperationsNetworkDataSourceProvider);
  }

  /**
   * Skips the providers and builds a new gateway from data sources already in hand.
   */
  public static FileDownloadNetworkGatewayImpl newInstance(
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource) {
    return new FileDownloadNetworkGatewayImpl(videoPlaybackNetworkDataSource, fileOperationsNetworkDataSource);
  }
}
