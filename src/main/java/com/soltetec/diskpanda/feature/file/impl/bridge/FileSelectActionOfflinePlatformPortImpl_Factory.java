/*
 * Assembles a FileSelectActionOfflinePlatformPortImpl from four data-layer dependencies: the
 * download and offline file repositories, the current-user uid provider and the app storage paths.
 * Each get() resolves all four providers in constructor order, casts the results and builds a new
 * instance through newInstance(). FileMoreActionPlatformPortImpl_Factory also takes
 * DownloadFileRepository and OfflineFileRepository, and whether both factories get the same
 * objects is up to the providers supplied.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSelectActionOfflinePlatformPortImpl_Factory implements Factory {
  private final Provider downloadFileRepositoryProvider;

  private final Provider offlineFileRepositoryProvider;

  /**
   * Despite the name, this is a Provider whose get() must return a CurrentUserUidProvider object,
   * not a uid value.
   */
  private final Provider currentUserUidProvider;

  private final Provider appStoragePathsProvider;

  private FileSelectActionOfflinePlatformPortImpl_Factory(
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider currentUserUidProvider,
      Provider appStoragePathsProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public FileSelectActionOfflinePlatformPortImpl get() {
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get(),
        (OfflineFileRepository) offlineFileRepositoryProvider.get(),
        (CurrentUserUidProvider) currentUserUidProvider.get(),
        (AppStoragePaths) appStoragePathsProvider.get());
  }

  /**
   * The four providers share one raw type, so the two repository providers can be swapped without
   * a compile error. The mistake only shows as a ClassCastException when get() runs.
   */
  public static FileSelectActionOfflinePlatformPortImpl_Factory create(
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider currentUserUidProvider,
      Provider appStoragePathsProvider) {
    return new FileSelectActionOfflinePlatformPortImpl_Factory(downloadFileRepositoryProvider, offlineFileRepositoryProvider, currentUserUidProvider, appStoragePathsProvider);
  }

  public static FileSelectActionOfflinePlatformPortImpl newInstance(
      DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository, CurrentUserUidProvider currentUserUidProvider,
      AppStoragePaths appStoragePaths) {
    return new FileSelectActionOfflinePlatformPortImpl(downloadFileRepository, offlineFileRepository, currentUserUidProvider, appStoragePaths);
  }
}
