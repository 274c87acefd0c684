/*
 * Supplies AppWifiTransferServiceHostPort objects, which need no dependencies; create returns one
 * shared factory, and every get constructs a new host port.
 */
package com.soltetec.diskpanda.runtime;

import dagger.internal.Factory;

public final class AppWifiTransferServiceHostPort_Factory implements Factory {
  @Override
  public AppWifiTransferServiceHostPort get() {
    return newInstance();
  }

  public static AppWifiTransferServiceHostPort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppWifiTransferServiceHostPort newInstance() {
    return new AppWifiTransferServiceHostPort();
  }

  /**
   * Holder class idiom: INSTANCE is built when the JVM first initializes this class, on first
   * access such as the first create call.
   */
  public static final class InstanceHolder {
    static final AppWifiTransferServiceHostPort_Factory INSTANCE = new AppWifiTransferServiceHostPort_Factory();

    private InstanceHolder() {}
  }
}
