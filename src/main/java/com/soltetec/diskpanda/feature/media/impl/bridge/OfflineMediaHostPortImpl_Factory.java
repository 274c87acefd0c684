/*
 * Supplies OfflineMediaHostPortImpl objects to Dagger, each built from a MediaInfoDao and an
 * OfflineMediaDownloadDeletePort. create() stores a provider for each, and get() resolves the DAO
 * first and the delete port second before passing both to newInstance(), which calls the
 * constructor in that order.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaDownloadDeletePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineMediaHostPortImpl_Factory implements Factory {
  private final Provider mediaInfoDaoProvider;

  private final Provider offlineMediaDownloadDeletePortProvider;

  private OfflineMediaHostPortImpl_Factory(Provider mediaInfoDaoProvider,
      Provider offlineMediaDownloadDeletePortProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.offlineMediaDownloadDeletePortProvider = offlineMediaDownloadDeletePortProvider;
  }

  @Override
  public OfflineMediaHostPortImpl get() {
    // Both dependencies are fetched fresh on each call; giving create() the providers in swapped
    // order would make one of these casts throw ClassCastException.
    return newInstance((MediaInfoDao) mediaInfoDaoProvider.get(), (OfflineMediaDownloadDeletePort) offlineMediaDownloadDeletePortProvider.get());
  }

  public static OfflineMediaHostPortImpl_Factory create(Provider mediaInfoDaoProvider,
      Provider offlineMediaDownloadDeletePortProvider) {
    return new OfflineMediaHostPortImpl_Factory(mediaInfoDaoProvider, offlineMediaDownloadDeletePortProvider);
  }

  public static OfflineMediaHostPortImpl newInstance(MediaInfoDao mediaInfoDao,
      OfflineMediaDownloadDeletePort offlineMediaDownloadDeletePort) {
    return new OfflineMediaHostPortImpl(mediaInfoDao, offlineMediaDownloadDeletePort);
  }
}
