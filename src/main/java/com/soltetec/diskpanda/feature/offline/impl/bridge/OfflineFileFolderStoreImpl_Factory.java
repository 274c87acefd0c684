/*
 * Creates OfflineFileFolderStoreImpl objects from one provider of OfflineFileFolderHostPort. get
 * resolves the host port and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFileFolderStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private OfflineFileFolderStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineFileFolderStoreImpl get() {
    // The cast is unchecked until runtime because the provider is raw, and a new store is built on
    // every call.
    return newInstance((OfflineFileFolderHostPort) hostPortProvider.get());
  }

  public static OfflineFileFolderStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new OfflineFileFolderStoreImpl_Factory(hostPortProvider);
  }

  public static OfflineFileFolderStoreImpl newInstance(OfflineFileFolderHostPort hostPort) {
    return new OfflineFileFolderStoreImpl(hostPort);
  }
}
