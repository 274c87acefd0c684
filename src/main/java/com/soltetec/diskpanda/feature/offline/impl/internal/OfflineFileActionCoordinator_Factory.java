/*
 * Builds OfflineFileActionCoordinator objects for Dagger from eight dependencies: an Android
 * Context, the offline and download file repositories, the app storage paths, the user session
 * graph accessor, the current user uid provider, the download service launcher host port and the
 * toast platform port. create stores one provider per dependency. Each get call requests every
 * provider once and passes the eight values to newInstance, which calls the coordinator's
 * constructor with the same argument order. The factory holds no built coordinator, so each get
 * returns a new object, and any sharing must come from how Dagger wraps this factory.
 */
package com.soltetec.diskpanda.feature.offline.impl.internal;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherHostPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFileActionCoordinator_Factory implements Factory<OfflineFileActionCoordinator> {
  private final Provider<Context> contextProvider;

  private final Provider<OfflineFileRepository> offlineFileRepositoryProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider;

  /**
   * Holds a provider of CurrentUserUidProvider, so get yields that provider object itself and not
   * a uid value.
   */
  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private final Provider<FileDownloadServiceLauncherHostPort> downloadServiceLauncherHostPortProvider;

  private final Provider<OfflineFileFolderToastPlatformPort> toastPlatformPortProvider;

  /**
   * Private and reached only through create; the eight arguments arrive in the same order as the
   * coordinator's constructor parameters, and no null checks are made here.
   */
  private OfflineFileActionCoordinator_Factory(Provider<Context> contextProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<FileDownloadServiceLauncherHostPort> downloadServiceLauncherHostPortProvider,
      Provider<OfflineFileFolderToastPlatformPort> toastPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.downloadServiceLauncherHostPortProvider = downloadServiceLauncherHostPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public OfflineFileActionCoordinator get() {
    // Providers are queried left to right, Context first and the toast port last; if one throws,
    // the later ones are not asked and no coordinator is built.
    return newInstance(contextProvider.get(), offlineFileRepositoryProvider.get(), downloadFileRepositoryProvider.get(), appStoragePathsProvider.get(), userSessionGraphAccessorProvider.get(), currentUserUidProvider.get(), downloadServiceLauncherHostPortProvider.get(), toastPlatformPortProvider.get());
  }

  public static OfflineFileActionCoordinator_Factory create(Provider<Context> contextProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<FileDownloadServiceLauncherHostPort> downloadServiceLauncherHostPortProvider,
      Provider<OfflineFileFolderToastPlatformPort> toastPlatformPortProvider) {
    return new OfflineFileActionCoordinator_Factory(contextProvider, offlineFileRepositoryProvider, downloadFileRepositoryProvider, appStoragePathsProvider, userSessionGraphAccessorProvider, currentUserUidProvider, downloadServiceLauncherHostPortProvider, toastPlatformPortProvider);
  }

  /**
   * Accepts already resolved values, so code holding them can build a coordinator without
   * providers; its parameter order must stay in step with both the coordinator constructor and the
   * call in get.
   */
  public static OfflineFileActionCoordinator newInstance(Context context,
      OfflineFileRepository offlineFileRepository, DownloadFileRepository downloadFileRepository,
      AppStoragePaths appStoragePaths, UserSessionGraphAccessor userSessionGraphAccessor,
      CurrentUserUidProvider currentUserUidProvider,
      FileDownloadServiceLauncherHostPort downloadServiceLauncherHostPort,
      OfflineFileFolderToastPlatformPort toastPlatformPort) {
    return new OfflineFileActionCoordinator(context, offlineFileRepository, downloadFileRepository, appStoragePaths, userSessionGraphAccessor, currentUserUidProvider, downloadServiceLauncherHostPort, toastPlatformPort);
  }
}
