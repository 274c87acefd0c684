/*
 * Supplies PlaybackFileMapperPortImpl objects with no dependencies. create always returns the
 * InstanceHolder factory, while each get or newInstance call builds a new mapper port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import dagger.internal.Factory;

public final class PlaybackFileMapperPortImpl_Factory implements Factory {
  @Override
  public PlaybackFileMapperPortImpl get() {
    return newInstance();
  }

  public static PlaybackFileMapperPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackFileMapperPortImpl newInstance() {
    return new PlaybackFileMapperPortImpl();
  }

  public static final class InstanceHolder {
    static final PlaybackFileMapperPortImpl_Factory INSTANCE = new PlaybackFileMapperPortImpl_Factory();

    private InstanceHolder() {}
  }
}
