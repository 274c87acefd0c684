/*
 * Dagger factory for FebTransferToastPlatformPortImpl, whose constructor takes no dependencies, so
 * one shared factory object serves every caller.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import dagger.internal.Factory;

public final class FebTransferToastPlatformPortImpl_Factory implements Factory<FebTransferToastPlatformPortImpl> {
  @Override
  public FebTransferToastPlatformPortImpl get() {
    return newInstance();
  }

  public static FebTransferToastPlatformPortImpl_Factory create() {
    // Returns the same holder instance on every call. The holder class is initialized on its first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static FebTransferToastPlatformPortImpl newInstance() {
    return new FebTransferToastPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final FebTransferToastPlatformPortImpl_Factory INSTANCE = new FebTransferToastPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
