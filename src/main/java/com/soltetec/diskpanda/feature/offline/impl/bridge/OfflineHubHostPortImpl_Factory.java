/*
 * Builds OfflineHubHostPortImpl from the MediaInfoDao, the user session graph accessor and an
 * OfflineHubPlatformPort. create keeps the three providers. get resolves them in that order and
 * passes them to newInstance, so each call yields a new host port. The result depends on both
 * database access and the hub platform port.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubHostPortImpl_Factory implements Factory {
  private final Provider mediaInfoDaoProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider offlineHubPlatformPortProvider;

  private OfflineHubHostPortImpl_Factory(Provider mediaInfoDaoProvider,
      Provider userSessionGraphAccessorProvider,
      Provider offlineHubPlatformPortProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.offlineHubPlatformPortProvider = offlineHubPlatformPortProvider;
  }

  @Override
  public OfflineHubHostPortImpl get() {
    // Each provider is consulted once per call, left to right. A provider that yields an
    // unexpected type fails here with ClassCastException.
    return newInstance((MediaInfoDao) mediaInfoDaoProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (OfflineHubPlatformPort) offlineHubPlatformPortProvider.get());
  }

  public static OfflineHubHostPortImpl_Factory create(
      Provider mediaInfoDaoProvider,
      Provider userSessionGraphAccessorProvider,
      Provider offlineHubPlatformPortProvider) {
    return new OfflineHubHostPortImpl_Factory(mediaInfoDaoProvider, userSessionGraphAccessorProvider, offlineHubPlatformPortProvider);
  }

  /**
   * Callers holding ready objects can build the host port directly with this method; argument
   * order follows the constructor.
   */
  public static OfflineHubHostPortImpl newInstance(MediaInfoDao mediaInfoDao,
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineHubPlatformPort offlineHubPlatformPort) {
    return new OfflineHubHostPortImpl(mediaInfoDao, userSessionGraphAccessor, offlineHubPlatformPort);
  }
}
