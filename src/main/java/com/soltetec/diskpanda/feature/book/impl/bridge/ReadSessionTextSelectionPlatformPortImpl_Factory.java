/*
 * Dagger factory for ReadSessionTextSelectionPlatformPortImpl, which needs no dependencies; create
 * hands out one shared factory object, while get builds a new port on each call.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import dagger.internal.Factory;

public final class ReadSessionTextSelectionPlatformPortImpl_Factory implements Factory {
  @Override
  public ReadSessionTextSelectionPlatformPortImpl get() {
    return newInstance();
  }

  public static ReadSessionTextSelectionPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadSessionTextSelectionPlatformPortImpl newInstance() {
    return new ReadSessionTextSelectionPlatformPortImpl();
  }

  /**
   * The holder's static field is set when the class is first used, so create gets its single
   * instance lazily without locking.
   */
  public static final class InstanceHolder {
    static final ReadSessionTextSelectionPlatformPortImpl_Factory INSTANCE = new ReadSessionTextSelectionPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
