/*
 * Creates MusicPlayModeCompatPortImpl objects with no inputs; create returns one stateless factory
 * shared by all callers.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class MusicPlayModeCompatPortImpl_Factory implements Factory {
  @Override
  public MusicPlayModeCompatPortImpl get() {
    return newInstance();
  }

  public static MusicPlayModeCompatPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicPlayModeCompatPortImpl newInstance() {
    return new MusicPlayModeCompatPortImpl();
  }

  /**
   * INSTANCE is built when this class is first reached through create, and class loading makes
   * that happen only once.
   */
  public static final class InstanceHolder {
    static final MusicPlayModeCompatPortImpl_Factory INSTANCE = new MusicPlayModeCompatPortImpl_Factory();

    private InstanceHolder() {}
  }
}
