/*
 * Builds DownloadCoordinator instances for Dagger. create wraps two providers, and each get call
 * pulls one value from each, casts it to the repository type the constructor takes and passes both
 * through newInstance, so every get yields a new coordinator.
 */
package com.soltetec.diskpanda.feature.file.impl.download;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadCoordinator_Factory implements Factory {
  private final Provider downloadFileRepositoryProvider;

  private final Provider transferPreferencesRepositoryProvider;

  private DownloadCoordinator_Factory(
      Provider downloadFileRepositoryProvider,
      Provider transferPreferencesRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
  }

  @Override
  public DownloadCoordinator get() {
    // Both providers are read once per call, the download file repository first. A provider
    // yielding the wrong type fails here with ClassCastException, not when create is called.
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get(), (TransferPreferencesRepository) transferPreferencesRepositoryProvider.get());
  }

  public static DownloadCoordinator_Factory create(
      Provider downloadFileRepositoryProvider,
      Provider transferPreferencesRepositoryProvider) {
    return new DownloadCoordinator_Factory(downloadFileRepositoryProvider, transferPreferencesRepositoryProvider);
  }

  public static DownloadCoordinator newInstance(DownloadFileRepository downloadFileRepository,
      TransferPreferencesRepository transferPreferencesRepository) {
    return new DownloadCoordinator(downloadFileRepository, transferPreferencesRepository);
  }
}
