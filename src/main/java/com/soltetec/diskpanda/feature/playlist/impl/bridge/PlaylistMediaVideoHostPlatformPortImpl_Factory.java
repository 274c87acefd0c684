/*
 * Creates PlaylistMediaVideoHostPlatformPortImpl objects for Dagger without any dependencies;
 * get() builds a new impl per call.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class PlaylistMediaVideoHostPlatformPortImpl_Factory implements Factory {
  @Override
  public PlaylistMediaVideoHostPlatformPortImpl get() {
    return newInstance();
  }

  public static PlaylistMediaVideoHostPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistMediaVideoHostPlatformPortImpl newInstance() {
    return new PlaylistMediaVideoHostPlatformPortImpl();
  }

  /**
   * A lazy holder: the JVM initializes this class once, on first use, so create() always returns
   * the same factory.
   */
  public static final class InstanceHolder {
    static final PlaylistMediaVideoHostPlatformPortImpl_Factory INSTANCE = new PlaylistMediaVideoHostPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
