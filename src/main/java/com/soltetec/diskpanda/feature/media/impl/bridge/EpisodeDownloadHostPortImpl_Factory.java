/*
 * Dagger factory for EpisodeDownloadHostPortImpl, which takes seven dependencies: a TV shows
 * repository, the file and theater network data sources, a download file repository, two media
 * bridge ports and a media info DAO. create captures one provider per dependency in that order.
 * get resolves all seven and passes them to newInstance, which calls the constructor with the same
 * order.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.theater.repository.TvShowsRepository;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaDownloadFilesFlowPort;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFilePreviewBridgePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The seven providers are held in the same order as the constructor, create, get and newInstance
 * parameter lists. That shared order is the only thing tying each provider to its constructor
 * argument.
 */
public final class EpisodeDownloadHostPortImpl_Factory implements Factory {
  private final Provider tvShowsRepositoryProvider;

  private final Provider fileCommonDataSourceProvider;

  private final Provider theaterMediaNetworkDataSourceProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider mediaDownloadFilesFlowPortProvider;

  private final Provider mediaFilePreviewBridgePortProvider;

  private final Provider mediaInfoDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private EpisodeDownloadHostPortImpl_Factory(
      Provider tvShowsRepositoryProvider,
      Provider fileCommonDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider,
      Provider downloadFileRepositoryProvider,
      Provider mediaDownloadFilesFlowPortProvider,
      Provider mediaFilePreviewBridgePortProvider,
      Provider mediaInfoDaoProvider) {
    this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.mediaDownloadFilesFlowPortProvider = mediaDownloadFilesFlowPortProvider;
    this.mediaFilePreviewBridgePortProvider = mediaFilePreviewBridgePortProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
  }

  @Override
  public EpisodeDownloadHostPortImpl get() {
    // Arguments are evaluated left to right, so providers are resolved from
    // tvShowsRepositoryProvider through mediaInfoDaoProvider. Each value is cast to its declared
    // type, and a new host port is built on every call.
    return newInstance((TvShowsRepository) tvShowsRepositoryProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (MediaDownloadFilesFlowPort) mediaDownloadFilesFlowPortProvider.get(), (MediaFilePreviewBridgePort) mediaFilePreviewBridgePortProvider.get(), (MediaInfoDao) mediaInfoDaoProvider.get());
  }

  /**
   * All seven parameters share the raw Provider type, so the compiler cannot catch a reordering.
   * For example, swapping the first two compiles, then get can throw ClassCastException when the
   * file data source object is cast to TvShowsRepository.
   */
  public static EpisodeDownloadHostPortImpl_Factory create(
      Provider tvShowsRepositoryProvider,
      Provider fileCommonDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider,
      Provider downloadFileRepositoryProvider,
      Provider mediaDownloadFilesFlowPortProvider,
      Provider mediaFilePreviewBridgePortProvider,
      Provider mediaInfoDaoProvider) {
    return new EpisodeDownloadHostPortImpl_Factory(tvShowsRepositoryProvider, fileCommonDataSourceProvider, theaterMediaNetworkDataSourceProvider, downloadFileRepositoryProvider, mediaDownloadFilesFlowPortProvider, mediaFilePreviewBridgePortProvider, mediaInfoDaoProvider);
  }

  /**
   * Typed entry point that skips the providers, building the host port directly from seven
   * already-resolved dependencies in the same order get uses.
   */
  public static EpisodeDownloadHostPortImpl newInstance(TvShowsRepository tvShowsRepository,
      FileCommonDataSource fileCommonDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource,
      DownloadFileRepository downloadFileRepository,
      MediaDownloadFilesFlowPort mediaDownloadFilesFlowPort,
      MediaFilePreviewBridgePort mediaFilePreviewBridgePort, MediaInfoDao mediaInfoDao) {
    return new EpisodeDownloadHostPortImpl(tvShowsRepository, fileCommonDataSource, theaterMediaNetworkDataSource, downloadFileRepository, mediaDownloadFilesFlowPort, mediaFilePreviewBridgePort, mediaInfoDao);
  }
}
