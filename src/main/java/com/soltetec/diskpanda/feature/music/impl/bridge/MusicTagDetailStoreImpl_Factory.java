/*
 * Builds MusicTagDetailStoreImpl for Dagger from the MusicTagDetailRuntimePort binding. The store
 * sees the runtime only through that interface, so any implementation bound to it will do.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicTagDetailStoreImpl_Factory implements Factory {
  private final Provider musicTagDetailRuntimePortProvider;

  private MusicTagDetailStoreImpl_Factory(
      Provider musicTagDetailRuntimePortProvider) {
    this.musicTagDetailRuntimePortProvider = musicTagDetailRuntimePortProvider;
  }

  @Override
  public MusicTagDetailStoreImpl get() {
    // A new store is made on every get, wrapping whatever runtime port the provider returns at
    // that moment.
    return newInstance((MusicTagDetailRuntimePort) musicTagDetailRuntimePortProvider.get());
  }

  public static MusicTagDetailStoreImpl_Factory create(
      Provider musicTagDetailRuntimePortProvider) {
    return new MusicTagDetailStoreImpl_Factory(musicTagDetailRuntimePortProvider);
  }

  public static MusicTagDetailStoreImpl newInstance(
      MusicTagDetailRuntimePort musicTagDetailRuntimePort) {
    return new MusicTagDetailStoreImpl(musicTagDetailRuntimePort);
  }
}
