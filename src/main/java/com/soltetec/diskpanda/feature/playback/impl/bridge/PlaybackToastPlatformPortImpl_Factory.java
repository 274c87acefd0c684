/*
 * Supplies PlaybackToastPlatformPortImpl to Dagger with no dependencies. create() hands out one
 * shared factory, while each get() call builds a new instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class PlaybackToastPlatformPortImpl_Factory implements Factory {
  @Override
  public PlaybackToastPlatformPortImpl get() {
    return newInstance();
  }

  public static PlaybackToastPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackToastPlatformPortImpl newInstance() {
    return new PlaybackToastPlatformPortImpl();
  }

  /**
   * The holder defers creating INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    static final PlaybackToastPlatformPortImpl_Factory INSTANCE = new PlaybackToastPlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
