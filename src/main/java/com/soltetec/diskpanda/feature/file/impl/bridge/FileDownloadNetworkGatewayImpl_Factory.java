package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;

/**
 * Combines two network data sources; both are fetched from their providers on every get().
 */
public final class FileDownloadNetworkGatewayImpl_Factory implements hq.e_2 {
  private final hq.e_2 videoPlaybackNetworkDataSourceProvider;

  private final hq.e_2 fileOperationsNetworkDataSourceProvider;

  private FileDownloadNetworkGatewayImpl_Factory(
      hq.e_2 videoPlaybackNetworkDataSourceProvider,
      hq.e_2 fileOperationsNetworkDataSourceProvider) {
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
  }

  @Override
  public FileDownloadNetworkGatewayImpl get() {
    // The first argument must be the video playback source and the second the file operations
    // source, matching the constructor order.
    return newInstance((VideoPlaybackNetworkDataSource) videoPlaybackNetworkDataSourceProvider.get(),
        (FileOperationsNetworkDataSource) fileOperationsNetworkDataSourceProvider.get());
  }

  /**
   * The parameter order here fixes which provider feeds which cast in get().
   */
  public static FileDownloadNetworkGatewayImpl_Factory create(
      hq.e_2 videoPlaybackNetworkDataSourceProvider,
      hq.e_2 fileOperationsNetworkDataSourceProvider) {
    return new FileDownloadNetworkGatewayImpl_Factory(videoPlaybackNetworkDataSourceProvider, fileOperationsNetworkDataSourceProvider);
  }

  public static FileDownloadNetworkGatewayImpl newInstance(
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource) {
    return new FileDownloadNetworkGatewayImpl(videoPlaybackNetworkDataSource, fileOperationsNetworkDataSource);
  }
}
