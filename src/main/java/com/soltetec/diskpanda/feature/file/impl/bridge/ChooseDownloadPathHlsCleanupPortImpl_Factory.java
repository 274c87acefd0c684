/*
 * Creates ChooseDownloadPathHlsCleanupPortImpl objects from six dependencies: the user session
 * graph accessor, the user profile store, the download and offline file repositories, the app
 * storage paths and the HLS SDK coordinator port. create() stores one provider per dependency, and
 * get() resolves all six and forwards them to newInstance(). newInstance() is the only place the
 * constructor is called.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorPort;

import dagger.internal.Factory;

public final class ChooseDownloadPathHlsCleanupPortImpl_Factory implements Factory<ChooseDownloadPathHlsCleanupPortImpl> {
  /**
   * There are six providers, one per constructor parameter, and they stay fixed for the life of
   * the factory. None is null-checked here.
   */
  private final Factory<UserSessionGraphAccessor> userSessionGraphAccessorProvider;

  private final Factory<UserProfileStore> userProfileStoreProvider;

  private final Factory<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Factory<OfflineFileRepository> offlineFileRepositoryProvider;

  private final Factory<AppStoragePaths> appStoragePathsProvider;

  /**
   * This field is typed to the coordinator port interface rather than an implementation, so the
   * cleanup port receives whichever implementation the provider returns.
   */
  private final Factory<ChooseDownloadPathHlsSdkCoordinatorPort> hlsSdkCoordinatorProvider;

  private ChooseDownloadPathHlsCleanupPortImpl_Factory(
      Factory<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<DownloadFileRepository> downloadFileRepositoryProvider,
      Factory<OfflineFileRepository> offlineFileRepositoryProvider,
      Factory<AppStoragePaths> appStoragePathsProvider,
      Factory<ChooseDownloadPathHlsSdkCoordinatorPort> hlsSdkCoordinatorProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.hlsSdkCoordinatorProvider = hlsSdkCoordinatorProvider;
  }

  @Override
  public ChooseDownloadPathHlsCleanupPortImpl get() {
    // All six providers are resolved left to right in constructor order before construction
    // starts. If any of them throws, the providers already resolved have still been called but no
    // cleanup port is created.
    return newInstance(userSessionGraphAccessorProvider.get(), userProfileStoreProvider.get(), downloadFileRepositoryProvider.get(), offlineFileRepositoryProvider.get(), appStoragePathsProvider.get(), hlsSdkCoordinatorProvider.get());
  }

  public static ChooseDownloadPathHlsCleanupPortImpl_Factory create(
      Factory<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<DownloadFileRepository> downloadFileRepositoryProvider,
      Factory<OfflineFileRepository> offlineFileRepositoryProvider,
      Factory<AppStoragePaths> appStoragePathsProvider,
      Factory<ChooseDownloadPathHlsSdkCoordinatorPort> hlsSdkCoordinatorProvider) {
    return new ChooseDownloadPathHlsCleanupPortImpl_Factory(userSessionGraphAccessorProvider, userProfileStoreProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, appStoragePathsProvider, hlsSdkCoordinatorProvider);
  }

  /**
   * This is the static path for callers holding all six values. The parameter order repeats the
   * constructor's, so adding or reordering a dependency means editing this method, get(), create()
   * and the fields together.
   */
  public static ChooseDownloadPathHlsCleanupPortImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor, UserProfileStore userProfileStore,
      DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository, AppStoragePaths appStoragePaths,
      ChooseDownloadPathHlsSdkCoordinatorPort hlsSdkCoordinator) {
    return new ChooseDownloadPathHlsCleanupPortImpl(userSessionGraphAccessor, userProfileStore, downloadFileRepository, offlineFileRepository, appStoragePaths, hlsSdkCoordinator);
  }
}
