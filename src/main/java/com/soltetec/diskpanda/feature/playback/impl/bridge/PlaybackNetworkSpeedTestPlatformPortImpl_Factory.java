/*
 * Supplies PlaybackNetworkSpeedTestPlatformPortImpl to Dagger with no dependencies. create()
 * returns one shared factory, and each get() call constructs a new instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class PlaybackNetworkSpeedTestPlatformPortImpl_Factory implements Factory {
  @Override
  public PlaybackNetworkSpeedTestPlatformPortImpl get() {
    return newInstance();
  }

  public static PlaybackNetworkSpeedTestPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackNetworkSpeedTestPlatformPortImpl newInstance() {
    return new PlaybackNetworkSpeedTestPlatformPortImpl();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, and JVM class
   * initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final PlaybackNetworkSpeedTestPlatformPortImpl_Factory INSTANCE = new PlaybackNetworkSpeedTestPlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
