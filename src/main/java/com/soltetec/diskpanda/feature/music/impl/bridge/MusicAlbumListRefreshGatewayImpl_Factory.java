/*
 * Provides MusicAlbumListRefreshGatewayImpl, which needs no dependencies. One shared factory
 * therefore serves all callers, while each get() still builds a new gateway.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class MusicAlbumListRefreshGatewayImpl_Factory implements Factory {
  @Override
  public MusicAlbumListRefreshGatewayImpl get() {
    return newInstance();
  }

  public static MusicAlbumListRefreshGatewayImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicAlbumListRefreshGatewayImpl newInstance() {
    return new MusicAlbumListRefreshGatewayImpl();
  }

  /**
   * The JVM initializes this holder class once, on first access, so INSTANCE is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    static final MusicAlbumListRefreshGatewayImpl_Factory INSTANCE = new MusicAlbumListRefreshGatewayImpl_Factory();

    private InstanceHolder() {}
  }
}
