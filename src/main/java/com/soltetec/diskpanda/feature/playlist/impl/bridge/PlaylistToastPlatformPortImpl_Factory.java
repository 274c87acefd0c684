/*
 * Creates PlaylistToastPlatformPortImpl objects for Dagger; the impl has no dependencies, and
 * get() constructs a new one each time.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class PlaylistToastPlatformPortImpl_Factory implements Factory {
  @Override
  public PlaylistToastPlatformPortImpl get() {
    return newInstance();
  }

  public static PlaylistToastPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistToastPlatformPortImpl newInstance() {
    return new PlaylistToastPlatformPortImpl();
  }

  /**
   * Initialized only when create() first touches it, which makes INSTANCE a single, lazily built
   * factory.
   */
  public static final class InstanceHolder {
    static final PlaylistToastPlatformPortImpl_Factory INSTANCE = new PlaylistToastPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
