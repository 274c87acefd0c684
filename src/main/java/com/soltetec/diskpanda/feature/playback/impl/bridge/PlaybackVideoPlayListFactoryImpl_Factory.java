/*
 * Assembles PlaybackVideoPlayListFactoryImpl for dependency injection from five providers: the
 * media info DAO, the offline download lookup port, the file preview and TV shows network data
 * sources, and the global file sort order preference. create is the only way to obtain the
 * factory, because the constructor is private, and it simply keeps the five providers. Each get
 * call resolves all five and passes them to newInstance, which constructs a new object, so nothing
 * is cached at this level.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadLookupPort;

import dagger.internal.Provider;

public final class PlaybackVideoPlayListFactoryImpl_Factory implements Provider<PlaybackVideoPlayListFactoryImpl> {
  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private final Provider<PlaybackOfflineDownloadLookupPort> offlineDownloadLookupPortProvider;

  private final Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider;

  private final Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider;

  private final Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider;

  /**
   * The constructor only stores providers and resolves no dependency until get is called, so
   * building the factory touches neither the database nor the network layers.
   */
  private PlaybackVideoPlayListFactoryImpl_Factory(Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<PlaybackOfflineDownloadLookupPort> offlineDownloadLookupPortProvider,
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider,
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.offlineDownloadLookupPortProvider = offlineDownloadLookupPortProvider;
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    this.tvShowsNetworkDataSourceProvider = tvShowsNetworkDataSourceProvider;
    this.fileSortGlobalOrderPreferenceProvider = fileSortGlobalOrderPreferenceProvider;
  }

  @Override
  public PlaybackVideoPlayListFactoryImpl get() {
    // All five providers are queried in field order on every call; if one throws, the later ones
    // are never asked and no instance is built.
    return newInstance(mediaInfoDaoProvider.get(), offlineDownloadLookupPortProvider.get(), filePreviewNetworkDataSourceProvider.get(), tvShowsNetworkDataSourceProvider.get(), fileSortGlobalOrderPreferenceProvider.get());
  }

  public static PlaybackVideoPlayListFactoryImpl_Factory create(
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<PlaybackOfflineDownloadLookupPort> offlineDownloadLookupPortProvider,
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider,
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider) {
    return new PlaybackVideoPlayListFactoryImpl_Factory(mediaInfoDaoProvider, offlineDownloadLookupPortProvider, filePreviewNetworkDataSourceProvider, tvShowsNetworkDataSourceProvider, fileSortGlobalOrderPreferenceProvider);
  }

  /**
   * Parameter order must match the PlaybackVideoPlayListFactoryImpl constructor, and get relies on
   * this same order when it forwards the resolved values.
   */
  public static PlaybackVideoPlayListFactoryImpl newInstance(MediaInfoDao mediaInfoDao,
      PlaybackOfflineDownloadLookupPort offlineDownloadLookupPort,
      FilePreviewNetworkDataSource filePreviewNetworkDataSource,
      TvShowsNetworkDataSource tvShowsNetworkDataSource,
      FileSortGlobalOrderPreference fileSortGlobalOrderPreference) {
    return new PlaybackVideoPlayListFactoryImpl(mediaInfoDao, offlineDownloadLookupPort, filePreviewNetworkDataSource, tvShowsNetworkDataSource, fileSortGlobalOrderPreference);
  }
}
