/*
 * Makes AudioDetailStoreImpl for Dagger from one AudioDetailRuntimePort, which is fetched from its
 * provider on each get(). Every store produced receives whatever that provider returns at that
 * moment.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioDetailStoreImpl_Factory implements Factory<AudioDetailStoreImpl> {
  private final Provider<AudioDetailRuntimePort> audioDetailRuntimePortProvider;

  private AudioDetailStoreImpl_Factory(
      Provider<AudioDetailRuntimePort> audioDetailRuntimePortProvider) {
    this.audioDetailRuntimePortProvider = audioDetailRuntimePortProvider;
  }

  @Override
  public AudioDetailStoreImpl get() {
    return newInstance(audioDetailRuntimePortProvider.get());
  }

  public static AudioDetailStoreImpl_Factory create(
      Provider<AudioDetailRuntimePort> audioDetailRuntimePortProvider) {
    return new AudioDetailStoreImpl_Factory(audioDetailRuntimePortProvider);
  }

  /**
   * This is the direct construction route, taking an already-resolved runtime port instead of a
   * provider.
   */
  public static AudioDetailStoreImpl newInstance(
      AudioDetailRuntimePort audioDetailRuntimePort) {
    return new AudioDetailStoreImpl(audioDetailRuntimePort);
  }
}
