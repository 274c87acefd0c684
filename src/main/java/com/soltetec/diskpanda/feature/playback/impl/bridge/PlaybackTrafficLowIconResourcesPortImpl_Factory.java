/*
 * Supplies PlaybackTrafficLowIconResourcesPortImpl to Dagger with no dependencies. create()
 * returns one shared factory, and each get() call constructs a separate new instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class PlaybackTrafficLowIconResourcesPortImpl_Factory implements Factory {
  @Override
  public PlaybackTrafficLowIconResourcesPortImpl get() {
    return newInstance();
  }

  public static PlaybackTrafficLowIconResourcesPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackTrafficLowIconResourcesPortImpl newInstance() {
    return new PlaybackTrafficLowIconResourcesPortImpl();
  }

  /**
   * Lazy holder: INSTANCE is built once, on first access, under the JVM's thread-safe class
   * initialisation.
   */
  public static final class InstanceHolder {
    static final PlaybackTrafficLowIconResourcesPortImpl_Factory INSTANCE = new PlaybackTrafficLowIconResourcesPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
