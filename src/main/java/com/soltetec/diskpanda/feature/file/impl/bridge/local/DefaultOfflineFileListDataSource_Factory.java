package com.soltetec.diskpanda.feature.file.impl.bridge.local;

import com.soltetec.diskpanda.feature.file.api.bridge.OfflineDownloadFileListPort;

import di.InstanceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultOfflineFileListDataSource_Factory implements InstanceProvider<DefaultOfflineFileListDataSource> {
  // The port is resolved lazily through this provider, only when get() is invoked.
  private final InstanceProvider<OfflineDownloadFileListPort> offlineDownloadFileListPortProvider;

  private DefaultOfflineFileListDataSource_Factory(
      InstanceProvider<OfflineDownloadFileListPort> offlineDownloadFileListPortProvider) {
    this.offlineDownloadFileListPortProvider = offlineDownloadFileListPortProvider;
  }

  @Override
  public DefaultOfflineFileListDataSource get() {
    // Each call produces a distinct data source. The port instance it receives depends entirely on
    // the provider.
    return newInstance(offlineDownloadFileListPortProvider.get());
  }

  public static DefaultOfflineFileListDataSource_Factory create(
      InstanceProvider<OfflineDownloadFileListPort> offlineDownloadFileListPortProvider) {
    return new DefaultOfflineFileListDataSource_Factory(offlineDownloadFileListPortProvider);
  }

  public static DefaultOfflineFileListDataSource newInstance(
      OfflineDownloadFileListPort offlineDownloadFileListPort) {
    return new DefaultOfflineFileListDataSource(offlineDownloadFileListPort);
  }
}
