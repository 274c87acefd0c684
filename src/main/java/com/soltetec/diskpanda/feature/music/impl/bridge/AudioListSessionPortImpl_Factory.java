/*
 * Dagger factory for AudioListSessionPortImpl, which needs no dependencies, so create always
 * returns one shared factory and get builds a new session port on each call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class AudioListSessionPortImpl_Factory implements Factory<AudioListSessionPortImpl> {
  @Override
  public AudioListSessionPortImpl get() {
    return newInstance();
  }

  public static AudioListSessionPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioListSessionPortImpl newInstance() {
    return new AudioListSessionPortImpl();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, using the
   * JVM's lazy, thread-safe class initialization instead of explicit locking.
   */
  public static final class InstanceHolder {
    static final AudioListSessionPortImpl_Factory INSTANCE = new AudioListSessionPortImpl_Factory();

    private InstanceHolder() {}
  }
}
