/*
 * Supplies MusicListRefreshGatewayImpl objects, which need no dependencies, through one shared
 * factory object.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class MusicListRefreshGatewayImpl_Factory implements Factory {
  @Override
  public MusicListRefreshGatewayImpl get() {
    return newInstance();
  }

  public static MusicListRefreshGatewayImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicListRefreshGatewayImpl newInstance() {
    return new MusicListRefreshGatewayImpl();
  }

  /**
   * The JVM initializes this holder once, when INSTANCE is first read, so every create call
   * returns that same stateless factory.
   */
  public static final class InstanceHolder {
    static final MusicListRefreshGatewayImpl_Factory INSTANCE = new MusicListRefreshGatewayImpl_Factory();

    private InstanceHolder() {}
  }
}
