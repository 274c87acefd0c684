package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderPlatformPort;

import hq.e_2;

/**
 * Wraps one provider and builds a new OfflineFileFolderHostPortImpl from it for each get.
 */
public final class OfflineFileFolderHostPortImpl_Factory implements e_2 {
  private final e_2 offlineFileFolderPlatformPortProvider;

  private OfflineFileFolderHostPortImpl_Factory(
      e_2 offlineFileFolderPlatformPortProvider) {
    this.offlineFileFolderPlatformPortProvider = offlineFileFolderPlatformPortProvider;
  }

  @Override
  public OfflineFileFolderHostPortImpl get() {
    // The cast fails at run time if the provider yields another type.
    return newInstance((OfflineFileFolderPlatformPort) offlineFileFolderPlatformPortProvider.get());
  }

  public static OfflineFileFolderHostPortImpl_Factory create(
      e_2 offlineFileFolderPlatformPortProvider) {
    return new OfflineFileFolderHostPortImpl_Factory(offlineFileFolderPlatformPortProvider);
  }

  public static OfflineFileFolderHostPortImpl newInstance(
      OfflineFileFolderPlatformPort offlineFileFolderPlatformPort) {
    return new OfflineFileFolderHostPortImpl(offlineFileFolderPlatformPort);
  }
}
