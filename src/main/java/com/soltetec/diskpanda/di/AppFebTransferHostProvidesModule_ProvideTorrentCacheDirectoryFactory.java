/*
 * Exposes the TorrentCacheDirectory binding by delegating to provideTorrentCacheDirectory on the
 * AppFebTransferHostProvidesModule singleton, with the AppStoragePaths resolved from the stored
 * provider. The static method lets callers use the module without creating a factory.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.data.transfer.TorrentCacheDirectory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFebTransferHostProvidesModule_ProvideTorrentCacheDirectoryFactory implements Factory {
  private final Provider appStoragePathsProvider;

  private AppFebTransferHostProvidesModule_ProvideTorrentCacheDirectoryFactory(
      Provider appStoragePathsProvider) {
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public TorrentCacheDirectory get() {
    return provideTorrentCacheDirectory((AppStoragePaths) appStoragePathsProvider.get());
  }

  public static AppFebTransferHostProvidesModule_ProvideTorrentCacheDirectoryFactory create(
      Provider appStoragePathsProvider) {
    return new AppFebTransferHostProvidesModule_ProvideTorrentCacheDirectoryFactory(appStoragePathsProvider);
  }

  public static TorrentCacheDirectory provideTorrentCacheDirectory(
      AppStoragePaths appStoragePaths) {
    TorrentCacheDirectory directory = AppFebTransferHostProvidesModule.INSTANCE.provideTorrentCacheDirectory(appStoragePaths);
    // Dagger's Preconditions throw NullPointerException if the module method returns null, so a
    // missing directory shows up here rather than at its first use.
    dagger.internal.Preconditions.checkNotNullFromProvides(directory);
    return directory;
  }
}
