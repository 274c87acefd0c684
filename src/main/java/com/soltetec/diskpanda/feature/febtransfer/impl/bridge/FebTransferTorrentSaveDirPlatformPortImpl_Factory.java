/*
 * Dagger factory for FebTransferTorrentSaveDirPlatformPortImpl, which needs no dependencies.
 * create hands out one shared factory, while get still builds a new port on each call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import dagger.internal.Factory;

public final class FebTransferTorrentSaveDirPlatformPortImpl_Factory implements Factory<FebTransferTorrentSaveDirPlatformPortImpl> {
  @Override
  public FebTransferTorrentSaveDirPlatformPortImpl get() {
    return newInstance();
  }

  public static FebTransferTorrentSaveDirPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FebTransferTorrentSaveDirPlatformPortImpl newInstance() {
    return new FebTransferTorrentSaveDirPlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Set once, when create first touches InstanceHolder, because the JVM runs class
     * initialization only once.
     */
    static final FebTransferTorrentSaveDirPlatformPortImpl_Factory INSTANCE = new FebTransferTorrentSaveDirPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
