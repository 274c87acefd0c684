/*
 * Provides the TorrentFilesCacheStore, which needs no dependencies, by calling the module
 * singleton's method and rejecting a null result.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.data.transfer.TorrentFilesCacheStore;

import dagger.internal.Factory;

public final class AppFebTransferHostProvidesModule_ProvideTorrentFilesCacheStoreFactory implements Factory {
  @Override
  public TorrentFilesCacheStore get() {
    return provideTorrentFilesCacheStore();
  }

  public static AppFebTransferHostProvidesModule_ProvideTorrentFilesCacheStoreFactory create() {
    // No state is held, so one shared factory serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static TorrentFilesCacheStore provideTorrentFilesCacheStore() {
    TorrentFilesCacheStore store = AppFebTransferHostProvidesModule.INSTANCE.provideTorrentFilesCacheStore();
    dagger.internal.Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once, when create() is
   * first called, without explicit locking.
   */
  public static final class InstanceHolder {
    static final AppFebTransferHostProvidesModule_ProvideTorrentFilesCacheStoreFactory INSTANCE = new AppFebTransferHostProvidesModule_ProvideTorrentFilesCacheStoreFactory();

    private InstanceHolder() {}
  }
}
