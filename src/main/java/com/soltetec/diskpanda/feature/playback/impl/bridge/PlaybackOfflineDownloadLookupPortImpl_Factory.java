/*
 * Supplies PlaybackOfflineDownloadLookupPortImpl to Dagger from two dependencies, a
 * DownloadFileRepository and a MediaInfoDao. create() captures both providers. Each get() call
 * resolves them, casts them and passes them to newInstance, which builds a new instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackOfflineDownloadLookupPortImpl_Factory implements Factory {
  private final Provider downloadFileRepositoryProvider;

  private final Provider mediaInfoDaoProvider;

  /**
   * Parameter order must match create() and get(). Both providers are untyped, so swapping them
   * would still compile and would fail only at the casts in get().
   */
  private PlaybackOfflineDownloadLookupPortImpl_Factory(
      Provider downloadFileRepositoryProvider,
      Provider mediaInfoDaoProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
  }

  @Override
  public PlaybackOfflineDownloadLookupPortImpl get() {
    // The repository is resolved before the DAO, following the constructor's argument order.
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get(), (MediaInfoDao) mediaInfoDaoProvider.get());
  }

  public static PlaybackOfflineDownloadLookupPortImpl_Factory create(
      Provider downloadFileRepositoryProvider,
      Provider mediaInfoDaoProvider) {
    return new PlaybackOfflineDownloadLookupPortImpl_Factory(downloadFileRepositoryProvider, mediaInfoDaoProvider);
  }

  public static PlaybackOfflineDownloadLookupPortImpl newInstance(
      DownloadFileRepository downloadFileRepository, MediaInfoDao mediaInfoDao) {
    return new PlaybackOfflineDownloadLookupPortImpl(downloadFileRepository, mediaInfoDao);
  }
}
