/*
 * Dagger factory for ReadSessionTtsDigestPlatformPortImpl, which takes no dependencies; create
 * returns one shared factory, and each get builds a fresh port.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import dagger.internal.Factory;

public final class ReadSessionTtsDigestPlatformPortImpl_Factory implements Factory {
  @Override
  public ReadSessionTtsDigestPlatformPortImpl get() {
    return newInstance();
  }

  public static ReadSessionTtsDigestPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadSessionTtsDigestPlatformPortImpl newInstance() {
    return new ReadSessionTtsDigestPlatformPortImpl();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final ReadSessionTtsDigestPlatformPortImpl_Factory INSTANCE = new ReadSessionTtsDigestPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
