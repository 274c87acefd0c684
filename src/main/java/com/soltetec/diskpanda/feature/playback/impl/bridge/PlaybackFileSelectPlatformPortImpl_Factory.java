/*
 * Supplies PlaybackFileSelectPlatformPortImpl objects that take no constructor arguments. The
 * factory is shared through InstanceHolder, but every get or newInstance still constructs a
 * separate platform port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class PlaybackFileSelectPlatformPortImpl_Factory implements Factory {
  @Override
  public PlaybackFileSelectPlatformPortImpl get() {
    return newInstance();
  }

  public static PlaybackFileSelectPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackFileSelectPlatformPortImpl newInstance() {
    return new PlaybackFileSelectPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final PlaybackFileSelectPlatformPortImpl_Factory INSTANCE = new PlaybackFileSelectPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
