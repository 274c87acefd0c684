/*
 * Produces FolderCoverCacheDirectoryImpl objects from AppStoragePaths, which are fetched from the
 * provider each time get() runs.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

public final class FolderCoverCacheDirectoryImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider appStoragePathsProvider;

  private FolderCoverCacheDirectoryImpl_Factory(
      dagger.internal.Provider appStoragePathsProvider) {
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public FolderCoverCacheDirectoryImpl get() {
    return newInstance((AppStoragePaths) appStoragePathsProvider.get());
  }

  public static FolderCoverCacheDirectoryImpl_Factory create(
      dagger.internal.Provider appStoragePathsProvider) {
    return new FolderCoverCacheDirectoryImpl_Factory(appStoragePathsProvider);
  }

  /**
   * Public so that code holding an AppStoragePaths can build the directory object without a
   * provider; get() also goes through here.
   */
  public static FolderCoverCacheDirectoryImpl newInstance(AppStoragePaths appStoragePaths) {
    return new FolderCoverCacheDirectoryImpl(appStoragePaths);
  }
}
