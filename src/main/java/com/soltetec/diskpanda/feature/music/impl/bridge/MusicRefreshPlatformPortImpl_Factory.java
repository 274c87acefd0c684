/*
 * Creates MusicRefreshPlatformPortImpl objects, which take no inputs, through one shared stateless
 * factory.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class MusicRefreshPlatformPortImpl_Factory implements Factory {
  @Override
  public MusicRefreshPlatformPortImpl get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time. get still builds a new MusicRefreshPlatformPortImpl on
   * each call, so sharing the factory does not share the port.
   */
  public static MusicRefreshPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicRefreshPlatformPortImpl newInstance() {
    return new MusicRefreshPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final MusicRefreshPlatformPortImpl_Factory INSTANCE = new MusicRefreshPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
