/*
 * Creates TheaterHomeOfflineDownloadPortImpl objects around a DownloadFileRepository, which get()
 * resolves from the stored provider and passes to the constructor through newInstance.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomeOfflineDownloadPortImpl_Factory implements Factory<TheaterHomeOfflineDownloadPortImpl> {
  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private TheaterHomeOfflineDownloadPortImpl_Factory(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public TheaterHomeOfflineDownloadPortImpl get() {
    // TheaterMediaDownloadCountPortImpl_Factory takes the same DownloadFileRepository dependency;
    // whether both ports receive one shared repository depends on the providers passed to each
    // create, not on this code.
    return newInstance(downloadFileRepositoryProvider.get());
  }

  public static TheaterHomeOfflineDownloadPortImpl_Factory create(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    return new TheaterHomeOfflineDownloadPortImpl_Factory(downloadFileRepositoryProvider);
  }

  public static TheaterHomeOfflineDownloadPortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new TheaterHomeOfflineDownloadPortImpl(downloadFileRepository);
  }
}
