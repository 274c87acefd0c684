package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaDownloadFilesFlowPort;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFilePreviewBridgePort;

import hq.e_2;

/**
 * Creates a MovieDownloadHostPortImpl from five providers, resolved in declaration order on every
 * get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MovieDownloadHostPortImpl_Factory implements e_2 {
  private final e_2 fileCommonDataSourceProvider;

  private final e_2 theaterMediaNetworkDataSourceProvider;

  private final e_2 filePreviewFormatPortProvider;

  private final e_2 mediaDownloadFilesFlowPortProvider;

  private final e_2 mediaFilePreviewBridgePortProvider;

  // All five parameters share the type e_2, so a reordered call to create still compiles. The
  // order must stay file common, theater network, preview format, download files flow, preview
  // bridge.
  private MovieDownloadHostPortImpl_Factory(
      e_2 fileCommonDataSourceProvider,
      e_2 theaterMediaNetworkDataSourceProvider,
      e_2 filePreviewFormatPortProvider,
      e_2 mediaDownloadFilesFlowPortProvider,
      e_2 mediaFilePreviewBridgePortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.mediaDownloadFilesFlowPortProvider = mediaDownloadFilesFlowPortProvider;
    this.mediaFilePreviewBridgePortProvider = mediaFilePreviewBridgePortProvider;
  }

  @Override
  public MovieDownloadHostPortImpl get() {
    // Each provider is asked once per call, left to right. A wrong type from any of them throws
    // ClassCastException, and the providers after it are not called.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get(), (FilePreviewFormatPort) filePreviewFormatPortProvider.get(), (MediaDownloadFilesFlowPort) mediaDownloadFilesFlowPortProvider.get(), (MediaFilePreviewBridgePort) mediaFilePreviewBridgePortProvider.get());
  }

  public static MovieDownloadHostPortImpl_Factory create(
      e_2 fileCommonDataSourceProvider,
      e_2 theaterMediaNetworkDataSourceProvider,
      e_2 filePreviewFormatPortProvider,
      e_2 mediaDownloadFilesFlowPortProvider,
      e_2 mediaFilePreviewBridgePortProvider) {
    return new MovieDownloadHostPortImpl_Factory(fileCommonDataSourceProvider, theaterMediaNetworkDataSourceProvider, filePreviewFormatPortProvider, mediaDownloadFilesFlowPortProvider, mediaFilePreviewBridgePortProvider);
  }

  public static MovieDownloadHostPortImpl newInstance(
      FileCommonDataSource fileCommonDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource,
      FilePreviewFormatPort filePreviewFormatPort,
      MediaDownloadFilesFlowPort mediaDownloadFilesFlowPort,
      MediaFilePreviewBridgePort mediaFilePreviewBridgePort) {
    return new MovieDownloadHostPortImpl(fileCommonDataSource, theaterMediaNetworkDataSource, filePreviewFormatPort, mediaDownloadFilesFlowPort, mediaFilePreviewBridgePort);
  }
}
