/*
 * Supplies FileImagePreviewRepository instances to Dagger by pulling a FileCommonDataSource, a
 * NativePreviewDownloadRepository and AppStoragePaths from three providers and passing them to the
 * constructor. create only stores the providers, and get resolves them on each call. newInstance
 * is the bare constructor call that get uses.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileImagePreviewRepository_Factory implements Factory {
  private final Provider fileCommonDataSourceProvider;

  private final Provider nativePreviewDownloadRepositoryProvider;

  private final Provider appStoragePathsProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private FileImagePreviewRepository_Factory(
      Provider fileCommonDataSourceProvider,
      Provider nativePreviewDownloadRepositoryProvider,
      Provider appStoragePathsProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.nativePreviewDownloadRepositoryProvider = nativePreviewDownloadRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  /**
   * Each get asks all three providers again in argument order, so it builds a new repository on
   * every call unless its caller keeps the result. The casts fail with ClassCastException if a
   * provider yields another type.
   */
  @Override
  public FileImagePreviewRepository get() {
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(),
        (NativePreviewDownloadRepository) nativePreviewDownloadRepositoryProvider.get(),
        (AppStoragePaths) appStoragePathsProvider.get());
  }

  public static FileImagePreviewRepository_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider nativePreviewDownloadRepositoryProvider,
      Provider appStoragePathsProvider) {
    return new FileImagePreviewRepository_Factory(fileCommonDataSourceProvider, nativePreviewDownloadRepositoryProvider, appStoragePathsProvider);
  }

  public static FileImagePreviewRepository newInstance(FileCommonDataSource fileCommonDataSource,
      NativePreviewDownloadRepository nativePreviewDownloadRepository,
      AppStoragePaths appStoragePaths) {
    return new FileImagePreviewRepository(fileCommonDataSource, nativePreviewDownloadRepository, appStoragePaths);
  }
}
