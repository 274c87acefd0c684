/*
 * Supplies ReadSessionDeviceSignalPortImpl objects, which need no dependencies, through one
 * factory held in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import dagger.internal.Factory;

/**
 * Creates {@link ReadSessionDeviceSignalPortImpl} instances.
 *
 */
public final class ReadSessionDeviceSignalPortImpl_Factory implements Factory<ReadSessionDeviceSignalPortImpl> {
  @Override
  public ReadSessionDeviceSignalPortImpl get() {
    return newInstance();
  }

  /**
   * Hands out the same factory to every caller, made when InstanceHolder is first initialized.
   * get() still creates a new port object per call.
   */
  public static ReadSessionDeviceSignalPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadSessionDeviceSignalPortImpl newInstance() {
    return new ReadSessionDeviceSignalPortImpl();
  }

  public static final class InstanceHolder {
    static final ReadSessionDeviceSignalPortImpl_Factory INSTANCE = new ReadSessionDeviceSignalPortImpl_Factory();

    private InstanceHolder() {}
  }
}
