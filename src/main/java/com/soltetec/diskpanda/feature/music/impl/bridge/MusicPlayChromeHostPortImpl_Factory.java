/*
 * Builds MusicPlayChromeHostPortImpl objects, which need no dependencies, so one shared factory
 * serves every caller.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class MusicPlayChromeHostPortImpl_Factory implements Factory {
  @Override
  public MusicPlayChromeHostPortImpl get() {
    return newInstance();
  }

  public static MusicPlayChromeHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicPlayChromeHostPortImpl newInstance() {
    return new MusicPlayChromeHostPortImpl();
  }

  /**
   * Holds the shared factory. The JVM runs its initializer once, on the first create call, so the
   * factory is made lazily and without locking.
   */
  public static final class InstanceHolder {
    static final MusicPlayChromeHostPortImpl_Factory INSTANCE = new MusicPlayChromeHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
