package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubBookCleanupPort;

import hq.e_2;

/**
 * Builds OfflineHubDeletePortImpl from the session accessor, the book cleanup port and both file
 * repositories.
 */
public final class OfflineHubDeletePortImpl_Factory implements e_2 {
  private final e_2 userSessionGraphAccessorProvider;

  private final e_2 offlineHubBookCleanupPortProvider;

  private final e_2 downloadFileRepositoryProvider;

  private final e_2 offlineFileRepositoryProvider;

  private OfflineHubDeletePortImpl_Factory(
      e_2 userSessionGraphAccessorProvider,
      e_2 offlineHubBookCleanupPortProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 offlineFileRepositoryProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.offlineHubBookCleanupPortProvider = offlineHubBookCleanupPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
  }

  @Override
  public OfflineHubDeletePortImpl get() {
    // Each get takes a cleanup port from its provider, so unless that binding is scoped, every
    // delete port gets its own cleanup instance.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (OfflineHubBookCleanupPort) offlineHubBookCleanupPortProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get());
  }

  public static OfflineHubDeletePortImpl_Factory create(
      e_2 userSessionGraphAccessorProvider,
      e_2 offlineHubBookCleanupPortProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 offlineFileRepositoryProvider) {
    return new OfflineHubDeletePortImpl_Factory(userSessionGraphAccessorProvider, offlineHubBookCleanupPortProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider);
  }

  /**
   * The two repositories have different types, so the compiler catches a swap here, but a swap of
   * the casts in get only fails at run time.
   */
  public static OfflineHubDeletePortImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineHubBookCleanupPort offlineHubBookCleanupPort,
      DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository) {
    return new OfflineHubDeletePortImpl(userSessionGraphAccessor, offlineHubBookCleanupPort, downloadFileRepository, offlineFileRepository);
  }
}
