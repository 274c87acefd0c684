/*
 * Supplies PlaybackCastIconResourcesPortImpl objects with no dependencies. create returns the
 * single factory stored in InstanceHolder, and each get or newInstance call builds a new resources
 * port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class PlaybackCastIconResourcesPortImpl_Factory implements Factory {
  @Override
  public PlaybackCastIconResourcesPortImpl get() {
    return newInstance();
  }

  public static PlaybackCastIconResourcesPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackCastIconResourcesPortImpl newInstance() {
    return new PlaybackCastIconResourcesPortImpl();
  }

  public static final class InstanceHolder {
    static final PlaybackCastIconResourcesPortImpl_Factory INSTANCE = new PlaybackCastIconResourcesPortImpl_Factory();

    private InstanceHolder() {}
  }
}
