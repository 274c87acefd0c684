/*
 * Builds MigrateDownloadViewModel instances for Dagger, holding one Provider for each constructor
 * dependency. create stores the five providers. get asks each provider for its object, casts it to
 * the expected type and passes all five to newInstance, which calls the constructor directly.
 * newInstance can also be called on its own when the dependencies are already at hand.
 */
package com.soltetec.diskpanda.view.activity;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The Provider fields are raw, so the element types are checked only by the casts in get.
 */
public final class MigrateDownloadViewModel_Factory implements Factory {
  private final Provider miscAppPreferencesRepositoryProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider offlineFileRepositoryProvider;

  private final Provider appStoragePathsProvider;

  private final Provider toastPlatformPortProvider;

  /**
   * Private, so instances come only through create.
   */
  private MigrateDownloadViewModel_Factory(
      Provider miscAppPreferencesRepositoryProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider toastPlatformPortProvider) {
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public MigrateDownloadViewModel get() {
    // The providers are queried in constructor order on every call, so each get builds a new view
    // model; whether its dependencies are new depends on how each provider is scoped. A provider
    // that returns the wrong type fails here with ClassCastException.
    return newInstance((MiscAppPreferencesRepository) miscAppPreferencesRepositoryProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  /**
   * Takes the providers in the same order the constructor takes its dependencies: preferences,
   * download files, offline files, storage paths, toast port.
   */
  public static MigrateDownloadViewModel_Factory create(
      Provider miscAppPreferencesRepositoryProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider toastPlatformPortProvider) {
    return new MigrateDownloadViewModel_Factory(miscAppPreferencesRepositoryProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, appStoragePathsProvider, toastPlatformPortProvider);
  }

  /**
   * Argument order must match the MigrateDownloadViewModel constructor exactly, since all five are
   * passed by position.
   */
  public static MigrateDownloadViewModel newInstance(
      MiscAppPreferencesRepository miscAppPreferencesRepository,
      DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository, AppStoragePaths appStoragePaths,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new MigrateDownloadViewModel(miscAppPreferencesRepository, downloadFileRepository, offlineFileRepository, appStoragePaths, toastPlatformPort);
  }
}
