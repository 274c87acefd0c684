package com.soltetec.diskpanda.feature.playback.impl.bridge;

import hq.Provider;

/**
 * Stateless factory: every get() yields a new PlaybackFileMapperPortImpl; only the factory is
 * shared through the holder.
 */
public final class PlaybackFileMapperPortImpl_Factory implements Provider {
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
