/*
 * Dagger factory for ReadSessionTtsSignalBusPortImpl, which has no dependencies; get creates a new
 * port on every call, while create always returns the same factory object.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import dagger.internal.Factory;

public final class ReadSessionTtsSignalBusPortImpl_Factory implements Factory {
  @Override
  public ReadSessionTtsSignalBusPortImpl get() {
    return newInstance();
  }

  public static ReadSessionTtsSignalBusPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadSessionTtsSignalBusPortImpl newInstance() {
    return new ReadSessionTtsSignalBusPortImpl();
  }

  /**
   * Lazily initialized holder for that single factory.
   */
  public static final class InstanceHolder {
    static final ReadSessionTtsSignalBusPortImpl_Factory INSTANCE = new ReadSessionTtsSignalBusPortImpl_Factory();

    private InstanceHolder() {}
  }
}
