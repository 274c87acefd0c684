/*
 * Produces DefaultOfflineMusicRepository objects for Dagger from two dependencies, a
 * UserSessionGraphAccessor and an OfflineMusicDownloadGateway. create() records one provider for
 * each, and get() reads both and passes them to newInstance() in that order, building a new
 * repository on each call.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline;

import com.soltetec.diskpanda.core.data.music.source.OfflineMusicDownloadGateway;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineMusicRepository_Factory implements Factory {
  private final Provider userSessionGraphAccessorProvider;

  private final Provider downloadGatewayProvider;

  private DefaultOfflineMusicRepository_Factory(
      Provider userSessionGraphAccessorProvider,
      Provider downloadGatewayProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.downloadGatewayProvider = downloadGatewayProvider;
  }

  @Override
  public DefaultOfflineMusicRepository get() {
    // Arguments are fetched left to right, accessor first; each raw provider value is cast, and a
    // mismatched type throws ClassCastException here.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(),
        (OfflineMusicDownloadGateway) downloadGatewayProvider.get());
  }

  public static DefaultOfflineMusicRepository_Factory create(
      Provider userSessionGraphAccessorProvider,
      Provider downloadGatewayProvider) {
    return new DefaultOfflineMusicRepository_Factory(userSessionGraphAccessorProvider, downloadGatewayProvider);
  }

  /**
   * Argument order must match the repository constructor: accessor first, then the download
   * gateway.
   */
  public static DefaultOfflineMusicRepository newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineMusicDownloadGateway downloadGateway) {
    return new DefaultOfflineMusicRepository(userSessionGraphAccessor, downloadGateway);
  }
}
