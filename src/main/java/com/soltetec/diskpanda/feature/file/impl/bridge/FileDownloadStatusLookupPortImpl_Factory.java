/*
 * Builds FileDownloadStatusLookupPortImpl for Dagger from the DownloadFileRepository. get()
 * resolves the repository through the stored provider, and newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

public final class FileDownloadStatusLookupPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider downloadFileRepositoryProvider;

  private FileDownloadStatusLookupPortImpl_Factory(
      dagger.internal.Provider downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public FileDownloadStatusLookupPortImpl get() {
    // Queries the repository provider on each call and returns a new lookup port. This factory
    // caches no instance.
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get());
  }

  public static FileDownloadStatusLookupPortImpl_Factory create(
      dagger.internal.Provider downloadFileRepositoryProvider) {
    return new FileDownloadStatusLookupPortImpl_Factory(downloadFileRepositoryProvider);
  }

  /**
   * Bypasses the provider when the repository is already at hand.
   */
  public static FileDownloadStatusLookupPortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new FileDownloadStatusLookupPortImpl(downloadFileRepository);
  }
}
