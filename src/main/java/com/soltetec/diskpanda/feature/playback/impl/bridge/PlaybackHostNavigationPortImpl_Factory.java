/*
 * Supplies PlaybackHostNavigationPortImpl to Dagger through its no-argument constructor. create()
 * returns one shared factory, yet each get() call builds a fresh instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class PlaybackHostNavigationPortImpl_Factory implements Factory {
  @Override
  public PlaybackHostNavigationPortImpl get() {
    return newInstance();
  }

  public static PlaybackHostNavigationPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackHostNavigationPortImpl newInstance() {
    return new PlaybackHostNavigationPortImpl();
  }

  /**
   * Nested holder: the JVM creates INSTANCE on the first create() call, and class initialisation
   * makes that step thread-safe.
   */
  public static final class InstanceHolder {
    static final PlaybackHostNavigationPortImpl_Factory INSTANCE = new PlaybackHostNavigationPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
