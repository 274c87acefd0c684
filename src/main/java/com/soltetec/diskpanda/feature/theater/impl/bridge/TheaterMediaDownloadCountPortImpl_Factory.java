/*
 * Creates TheaterMediaDownloadCountPortImpl objects around a DownloadFileRepository, which get()
 * resolves from the stored provider and newInstance passes to the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMediaDownloadCountPortImpl_Factory implements Factory<TheaterMediaDownloadCountPortImpl> {
  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private TheaterMediaDownloadCountPortImpl_Factory(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public TheaterMediaDownloadCountPortImpl get() {
    return newInstance(downloadFileRepositoryProvider.get());
  }

  public static TheaterMediaDownloadCountPortImpl_Factory create(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    return new TheaterMediaDownloadCountPortImpl_Factory(downloadFileRepositoryProvider);
  }

  /**
   * This method is public and static so a caller holding a DownloadFileRepository can build the
   * port directly; the result matches get() because get() delegates to this method with the
   * provider's value.
   */
  public static TheaterMediaDownloadCountPortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new TheaterMediaDownloadCountPortImpl(downloadFileRepository);
  }
}
