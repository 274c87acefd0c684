package com.soltetec.diskpanda.core.data.music.repository.offline;

import com.soltetec.diskpanda.core.data.music.source.OfflineMusicDownloadGateway;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import hq.e_2;

/**
 * Factory for DefaultOfflineMusicRepository. Both providers are queried on every get(), so no
 * repository instance is shared between calls.
 */
public final class DefaultOfflineMusicRepository_Factory implements e_2 {
  private final e_2 userSessionGraphAccessorProvider;

  private final e_2 downloadGatewayProvider;

  private DefaultOfflineMusicRepository_Factory(
      e_2 userSessionGraphAccessorProvider,
      e_2 downloadGatewayProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.downloadGatewayProvider = downloadGatewayProvider;
  }

  @Override
  public DefaultOfflineMusicRepository get() {
    // The arguments are resolved in constructor order: session accessor first, then download
    // gateway. A provider of the wrong type fails with ClassCastException here.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(),
        (OfflineMusicDownloadGateway) downloadGatewayProvider.get());
  }

  /**
   * The argument order must match the constructor parameters. Both are the untyped e_2, so
   * swapping them still compiles and only fails at the casts in get().
   */
  public static DefaultOfflineMusicRepository_Factory create(
      e_2 userSessionGraphAccessorProvider,
      e_2 downloadGatewayProvider) {
    return new DefaultOfflineMusicRepository_Factory(userSessionGraphAccessorProvider, downloadGatewayProvider);
  }

  public static DefaultOfflineMusicRepository newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineMusicDownloadGateway downloadGateway) {
    return new DefaultOfflineMusicRepository(userSessionGraphAccessor, downloadGateway);
  }
}
