package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubPlatformPort;

import hq.e_2;

/**
 * Builds OfflineHubHostPortImpl from the media info DAO, the session accessor and the hub platform
 * port.
 */
public final class OfflineHubHostPortImpl_Factory implements e_2 {
  private final e_2 mediaInfoDaoProvider;

  private final e_2 userSessionGraphAccessorProvider;

  private final e_2 offlineHubPlatformPortProvider;

  private OfflineHubHostPortImpl_Factory(e_2 mediaInfoDaoProvider,
      e_2 userSessionGraphAccessorProvider,
      e_2 offlineHubPlatformPortProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.offlineHubPlatformPortProvider = offlineHubPlatformPortProvider;
  }

  @Override
  public OfflineHubHostPortImpl get() {
    // Every call returns a new host port, so sharing one relies on scoping outside this factory.
    return newInstance((MediaInfoDao) mediaInfoDaoProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (OfflineHubPlatformPort) offlineHubPlatformPortProvider.get());
  }

  public static OfflineHubHostPortImpl_Factory create(
      e_2 mediaInfoDaoProvider,
      e_2 userSessionGraphAccessorProvider,
      e_2 offlineHubPlatformPortProvider) {
    return new OfflineHubHostPortImpl_Factory(mediaInfoDaoProvider, userSessionGraphAccessorProvider, offlineHubPlatformPortProvider);
  }

  /**
   * The parameter order must match the casts in get.
   */
  public static OfflineHubHostPortImpl newInstance(MediaInfoDao mediaInfoDao,
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineHubPlatformPort offlineHubPlatformPort) {
    return new OfflineHubHostPortImpl(mediaInfoDao, userSessionGraphAccessor, offlineHubPlatformPort);
  }
}
