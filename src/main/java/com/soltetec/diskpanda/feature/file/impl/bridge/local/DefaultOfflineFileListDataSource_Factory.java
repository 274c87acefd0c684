/*
 * Supplies DefaultOfflineFileListDataSource objects to Dagger, backed by a provider of
 * OfflineDownloadFileListPort from the file feature's api bridge package. create() captures the
 * provider, get() resolves it, and newInstance() constructs the data source with the result.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.local;

import com.soltetec.diskpanda.feature.file.api.bridge.OfflineDownloadFileListPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultOfflineFileListDataSource_Factory implements Factory<DefaultOfflineFileListDataSource> {
  private final Provider<OfflineDownloadFileListPort> offlineDownloadFileListPortProvider;

  // Only stores the provider, so nothing is resolved while the graph is being wired.
  private DefaultOfflineFileListDataSource_Factory(
      Provider<OfflineDownloadFileListPort> offlineDownloadFileListPortProvider) {
    this.offlineDownloadFileListPortProvider = offlineDownloadFileListPortProvider;
  }

  // Each call resolves the port afresh and builds a separate data source instance.
  @Override
  public DefaultOfflineFileListDataSource get() {
    return newInstance(offlineDownloadFileListPortProvider.get());
  }

  public static DefaultOfflineFileListDataSource_Factory create(
      Provider<OfflineDownloadFileListPort> offlineDownloadFileListPortProvider) {
    return new DefaultOfflineFileListDataSource_Factory(offlineDownloadFileListPortProvider);
  }

  public static DefaultOfflineFileListDataSource newInstance(
      OfflineDownloadFileListPort offlineDownloadFileListPort) {
    return new DefaultOfflineFileListDataSource(offlineDownloadFileListPort);
  }
}
