package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderHostPort;

import hq.e_2;

/**
 * Wraps the host port provider and builds a new OfflineFileFolderStoreImpl on each get.
 */
public final class OfflineFileFolderStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private OfflineFileFolderStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineFileFolderStoreImpl get() {
    // The host port is taken fresh from the provider on every call.
    return newInstance((OfflineFileFolderHostPort) hostPortProvider.get());
  }

  public static OfflineFileFolderStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new OfflineFileFolderStoreImpl_Factory(hostPortProvider);
  }

  public static OfflineFileFolderStoreImpl newInstance(OfflineFileFolderHostPort hostPort) {
    return new OfflineFileFolderStoreImpl(hostPort);
  }
}
