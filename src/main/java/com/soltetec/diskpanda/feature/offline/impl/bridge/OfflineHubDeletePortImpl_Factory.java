/*
 * Supplies OfflineHubDeletePortImpl, which needs four collaborators: the user session graph
 * accessor, the book cleanup port, the download file repository and the offline file repository.
 * create keeps one provider for each in final fields. Each get call resolves all four and
 * constructs a new delete port through newInstance. Because the book cleanup port is itself a
 * provided dependency, resolving it runs whatever provider create was given for it.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubBookCleanupPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubDeletePortImpl_Factory implements Factory {
  private final Provider userSessionGraphAccessorProvider;

  private final Provider offlineHubBookCleanupPortProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider offlineFileRepositoryProvider;

  private OfflineHubDeletePortImpl_Factory(
      Provider userSessionGraphAccessorProvider,
      Provider offlineHubBookCleanupPortProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.offlineHubBookCleanupPortProvider = offlineHubBookCleanupPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
  }

  @Override
  public OfflineHubDeletePortImpl get() {
    // Providers are queried in constructor order: session accessor, cleanup port, download
    // repository, offline repository. The two repository providers are both raw and sit next to
    // each other, so swapping them compiles and only fails at this cast.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (OfflineHubBookCleanupPort) offlineHubBookCleanupPortProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get());
  }

  /**
   * Argument order here must match the constructor exactly. No null or type checks happen at this
   * point; problems appear only on the first get.
   */
  public static OfflineHubDeletePortImpl_Factory create(
      Provider userSessionGraphAccessorProvider,
      Provider offlineHubBookCleanupPortProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider) {
    return new OfflineHubDeletePortImpl_Factory(userSessionGraphAccessorProvider, offlineHubBookCleanupPortProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider);
  }

  public static OfflineHubDeletePortImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineHubBookCleanupPort offlineHubBookCleanupPort,
      DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository) {
    return new OfflineHubDeletePortImpl(userSessionGraphAccessor, offlineHubBookCleanupPort, downloadFileRepository, offlineFileRepository);
  }
}
