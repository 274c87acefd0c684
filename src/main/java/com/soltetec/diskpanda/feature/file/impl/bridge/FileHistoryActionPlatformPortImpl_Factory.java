/*
 * Builds FileHistoryActionPlatformPortImpl for Dagger from six dependencies: the application
 * Context, the user profile store, the download file repository, the offline file repository, the
 * app storage paths and the download service launcher port. create() takes the six providers in
 * that order, and the private constructor keeps them. get() resolves each one and passes the
 * results to newInstance(), which calls the constructor with the same ordering. Nothing is cached,
 * so each get() yields a new platform port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort;

public final class FileHistoryActionPlatformPortImpl_Factory implements dagger.internal.Factory {
  /**
   * Source of the Context that is handed first to the constructor.
   */
  private final dagger.internal.Provider appContextProvider;

  private final dagger.internal.Provider userProfileStoreProvider;

  private final dagger.internal.Provider downloadFileRepositoryProvider;

  private final dagger.internal.Provider offlineFileRepositoryProvider;

  private final dagger.internal.Provider appStoragePathsProvider;

  private final dagger.internal.Provider downloadServiceLauncherPortProvider;

  /**
   * Private, so factories come only from create(). The six providers keep one fixed order here, in
   * create(), in get() and in newInstance().
   */
  private FileHistoryActionPlatformPortImpl_Factory(dagger.internal.Provider appContextProvider,
      dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider offlineFileRepositoryProvider,
      dagger.internal.Provider appStoragePathsProvider,
      dagger.internal.Provider downloadServiceLauncherPortProvider) {
    this.appContextProvider = appContextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.downloadServiceLauncherPortProvider = downloadServiceLauncherPortProvider;
  }

  @Override
  public FileHistoryActionPlatformPortImpl get() {
    // Calls the six providers left to right, so their get() methods run in that order on every
    // call. Any provider whose value is not of the cast type throws ClassCastException before the
    // port is built.
    return newInstance((Context) appContextProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (FileDownloadServiceLauncherPort) downloadServiceLauncherPortProvider.get());
  }

  public static FileHistoryActionPlatformPortImpl_Factory create(
      dagger.internal.Provider appContextProvider, dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider offlineFileRepositoryProvider,
      dagger.internal.Provider appStoragePathsProvider,
      dagger.internal.Provider downloadServiceLauncherPortProvider) {
    return new FileHistoryActionPlatformPortImpl_Factory(appContextProvider, userProfileStoreProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, appStoragePathsProvider, downloadServiceLauncherPortProvider);
  }

  /**
   * Builds the port directly from six resolved dependencies, without touching any provider.
   */
  public static FileHistoryActionPlatformPortImpl newInstance(Context appContext,
      UserProfileStore userProfileStore, DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository, AppStoragePaths appStoragePaths,
      FileDownloadServiceLauncherPort downloadServiceLauncherPort) {
    return new FileHistoryActionPlatformPortImpl(appContext, userProfileStore, downloadFileRepository, offlineFileRepository, appStoragePaths, downloadServiceLauncherPort);
  }
}
