/*
 * Creates DownloadFileRecordQueryPortImpl objects from a single supplier of the download file
 * repository. get resolves the repository and passes it to newInstance, which calls the
 * constructor. A new query port is built on every call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadFileRecordQueryPortImpl_Factory implements Factory<DownloadFileRecordQueryPortImpl> {
  /**
   * This is the factory's only field. It is set once and read on every get.
   */
  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private DownloadFileRecordQueryPortImpl_Factory(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public DownloadFileRecordQueryPortImpl get() {
    // The repository is fetched from the supplier at the moment get runs.
    return newInstance(downloadFileRepositoryProvider.get());
  }

  public static DownloadFileRecordQueryPortImpl_Factory create(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    return new DownloadFileRecordQueryPortImpl_Factory(downloadFileRepositoryProvider);
  }

  /**
   * This constructs the query port directly from a repository the caller already has.
   */
  public static DownloadFileRecordQueryPortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new DownloadFileRecordQueryPortImpl(downloadFileRepository);
  }
}
