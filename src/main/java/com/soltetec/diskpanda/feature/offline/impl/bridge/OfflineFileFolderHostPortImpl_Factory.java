/*
 * Produces OfflineFileFolderHostPortImpl from one provider of OfflineFileFolderPlatformPort.
 * create stores the provider, and get resolves it and passes the port to newInstance.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFileFolderHostPortImpl_Factory implements Factory {
  private final Provider offlineFileFolderPlatformPortProvider;

  private OfflineFileFolderHostPortImpl_Factory(
      Provider offlineFileFolderPlatformPortProvider) {
    this.offlineFileFolderPlatformPortProvider = offlineFileFolderPlatformPortProvider;
  }

  @Override
  public OfflineFileFolderHostPortImpl get() {
    // Resolves the platform port on every call and constructs a new host port around it; the cast
    // to OfflineFileFolderPlatformPort fails at runtime if the provider yields another type.
    return newInstance((OfflineFileFolderPlatformPort) offlineFileFolderPlatformPortProvider.get());
  }

  public static OfflineFileFolderHostPortImpl_Factory create(
      Provider offlineFileFolderPlatformPortProvider) {
    return new OfflineFileFolderHostPortImpl_Factory(offlineFileFolderPlatformPortProvider);
  }

  public static OfflineFileFolderHostPortImpl newInstance(
      OfflineFileFolderPlatformPort offlineFileFolderPlatformPort) {
    return new OfflineFileFolderHostPortImpl(offlineFileFolderPlatformPort);
  }
}
