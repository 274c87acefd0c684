/*
 * Supplies MovieDownloadHostPortImpl objects to Dagger from five dependencies: a
 * FileCommonDataSource, a TheaterMediaNetworkDataSource, a FilePreviewFormatPort, a
 * MediaDownloadFilesFlowPort and a MediaFilePreviewBridgePort. create() stores one provider per
 * dependency, and each get() resolves all five in that order and hands them to newInstance(),
 * which calls the constructor in the same order. The three port types are interfaces reached only
 * through their providers, so whatever the graph binds to them must be resolvable before get() can
 * produce a host port.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaDownloadFilesFlowPort;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFilePreviewBridgePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MovieDownloadHostPortImpl_Factory implements Factory {
  // There is one provider per constructor argument, in the constructor's order; that order is the
  // contract shared by create(), get() and newInstance().
  private final Provider fileCommonDataSourceProvider;

  private final Provider theaterMediaNetworkDataSourceProvider;

  private final Provider filePreviewFormatPortProvider;

  private final Provider mediaDownloadFilesFlowPortProvider;

  private final Provider mediaFilePreviewBridgePortProvider;

  private MovieDownloadHostPortImpl_Factory(
      Provider fileCommonDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider,
      Provider filePreviewFormatPortProvider,
      Provider mediaDownloadFilesFlowPortProvider,
      Provider mediaFilePreviewBridgePortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.mediaDownloadFilesFlowPortProvider = mediaDownloadFilesFlowPortProvider;
    this.mediaFilePreviewBridgePortProvider = mediaFilePreviewBridgePortProvider;
  }

  @Override
  public MovieDownloadHostPortImpl get() {
    // Every get() queries all five providers once, left to right, so an exception from an earlier
    // provider stops the later ones from being asked; a provider supplied in the wrong position
    // shows up as a ClassCastException here.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get(), (FilePreviewFormatPort) filePreviewFormatPortProvider.get(), (MediaDownloadFilesFlowPort) mediaDownloadFilesFlowPortProvider.get(), (MediaFilePreviewBridgePort) mediaFilePreviewBridgePortProvider.get());
  }

  public static MovieDownloadHostPortImpl_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider,
      Provider filePreviewFormatPortProvider,
      Provider mediaDownloadFilesFlowPortProvider,
      Provider mediaFilePreviewBridgePortProvider) {
    return new MovieDownloadHostPortImpl_Factory(fileCommonDataSourceProvider, theaterMediaNetworkDataSourceProvider, filePreviewFormatPortProvider, mediaDownloadFilesFlowPortProvider, mediaFilePreviewBridgePortProvider);
  }

  // Builds a host port directly from dependencies that are already resolved, skipping the
  // providers.
  public static MovieDownloadHostPortImpl newInstance(
      FileCommonDataSource fileCommonDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource,
      FilePreviewFormatPort filePreviewFormatPort,
      MediaDownloadFilesFlowPort mediaDownloadFilesFlowPort,
      MediaFilePreviewBridgePort mediaFilePreviewBridgePort) {
    return new MovieDownloadHostPortImpl(fileCommonDataSource, theaterMediaNetworkDataSource, filePreviewFormatPort, mediaDownloadFilesFlowPort, mediaFilePreviewBridgePort);
  }
}
