/*
 * Builds OfflineMusicDownloadPlatformPortImpl objects from six suppliers: the application Context,
 * the user profile store, the offline file repository, the storage paths, the download service
 * launcher port and the toast port. create records the suppliers, get draws one value from each on
 * every call, and newInstance passes them to the constructor by position. Because all suppliers
 * share the raw Provider type, only position ties each supplier to its parameter.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicDownloadPlatformPortImpl_Factory implements Factory {
  /**
   * Supplies the Context passed as newInstance's first argument, appContext.
   */
  private final Provider appContextProvider;

  private final Provider userProfileStoreProvider;

  private final Provider offlineFileRepositoryProvider;

  private final Provider appStoragePathsProvider;

  private final Provider downloadServiceLauncherPortProvider;

  private final Provider toastPlatformPortProvider;

  private OfflineMusicDownloadPlatformPortImpl_Factory(Provider appContextProvider,
      Provider userProfileStoreProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider downloadServiceLauncherPortProvider,
      Provider toastPlatformPortProvider) {
    this.appContextProvider = appContextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.downloadServiceLauncherPortProvider = downloadServiceLauncherPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public OfflineMusicDownloadPlatformPortImpl get() {
    // Each call fetches all six values in declaration order and constructs a new port. A null
    // supplier stops the call with NullPointerException before any later supplier is asked.
    return newInstance((Context) appContextProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (FileDownloadServiceLauncherPort) downloadServiceLauncherPortProvider.get(), (MusicToastPlatformPort) toastPlatformPortProvider.get());
  }

  /**
   * No null checks happen here, so a null supplier only surfaces when get first uses it. Keep the
   * six arguments in this order, which both the constructor and newInstance follow.
   */
  public static OfflineMusicDownloadPlatformPortImpl_Factory create(
      Provider appContextProvider, Provider userProfileStoreProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider downloadServiceLauncherPortProvider,
      Provider toastPlatformPortProvider) {
    return new OfflineMusicDownloadPlatformPortImpl_Factory(appContextProvider, userProfileStoreProvider, offlineFileRepositoryProvider, appStoragePathsProvider, downloadServiceLauncherPortProvider, toastPlatformPortProvider);
  }

  /**
   * Usable without suppliers when the values are already resolved; it forwards all six unchanged.
   */
  public static OfflineMusicDownloadPlatformPortImpl newInstance(Context appContext,
      UserProfileStore userProfileStore, OfflineFileRepository offlineFileRepository,
      AppStoragePaths appStoragePaths, FileDownloadServiceLauncherPort downloadServiceLauncherPort,
      MusicToastPlatformPort toastPlatformPort) {
    return new OfflineMusicDownloadPlatformPortImpl(appContext, userProfileStore, offlineFileRepository, appStoragePaths, downloadServiceLauncherPort, toastPlatformPort);
  }
}
