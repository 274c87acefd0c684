package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

/**
 * Factory for FolderCoverCacheDirectoryImpl; the storage paths are requested from their provider
 * each time get runs.
 */
public final class FolderCoverCacheDirectoryImpl_Factory implements hq.e_2 {
  private final hq.e_2 appStoragePathsProvider;

  private FolderCoverCacheDirectoryImpl_Factory(
      hq.e_2 appStoragePathsProvider) {
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public FolderCoverCacheDirectoryImpl get() {
    // The unchecked cast throws ClassCastException if the provider is bound to another type.
    return newInstance((AppStoragePaths) appStoragePathsProvider.get());
  }

  public static FolderCoverCacheDirectoryImpl_Factory create(
      hq.e_2 appStoragePathsProvider) {
    return new FolderCoverCacheDirectoryImpl_Factory(appStoragePathsProvider);
  }

  public static FolderCoverCacheDirectoryImpl newInstance(AppStoragePaths appStoragePaths) {
    return new FolderCoverCacheDirectoryImpl(appStoragePaths);
  }
}
