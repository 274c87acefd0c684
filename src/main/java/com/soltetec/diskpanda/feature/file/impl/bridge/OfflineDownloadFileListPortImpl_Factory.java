/*
 * Produces OfflineDownloadFileListPortImpl for Dagger from a single DownloadFileRecordQueryPort
 * provider. create stores the provider, and get() reads it once per call and hands its value to
 * newInstance. Callers that already hold a query port can use newInstance alone.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.DownloadFileRecordQueryPort;

/**
 * The provider is kept as a raw type and its result is cast, which is why the unchecked, rawtypes
 * and cast warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfflineDownloadFileListPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider downloadFileRecordQueryPortProvider;

  private OfflineDownloadFileListPortImpl_Factory(
      dagger.internal.Provider downloadFileRecordQueryPortProvider) {
    this.downloadFileRecordQueryPortProvider = downloadFileRecordQueryPortProvider;
  }

  @Override
  public OfflineDownloadFileListPortImpl get() {
    return newInstance((DownloadFileRecordQueryPort) downloadFileRecordQueryPortProvider.get());
  }

  public static OfflineDownloadFileListPortImpl_Factory create(
      dagger.internal.Provider downloadFileRecordQueryPortProvider) {
    return new OfflineDownloadFileListPortImpl_Factory(downloadFileRecordQueryPortProvider);
  }

  public static OfflineDownloadFileListPortImpl newInstance(
      DownloadFileRecordQueryPort downloadFileRecordQueryPort) {
    return new OfflineDownloadFileListPortImpl(downloadFileRecordQueryPort);
  }
}
