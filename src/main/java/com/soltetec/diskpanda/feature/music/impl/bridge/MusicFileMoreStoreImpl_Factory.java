/*
 * Builds MusicFileMoreStoreImpl for Dagger. create stores the provider of its single
 * MusicFileMoreRuntimePort dependency, and each get call asks that provider for a port and passes
 * it to newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFileMoreStoreImpl_Factory implements Factory {
  private final Provider musicFileMoreRuntimePortProvider;

  private MusicFileMoreStoreImpl_Factory(
      Provider musicFileMoreRuntimePortProvider) {
    this.musicFileMoreRuntimePortProvider = musicFileMoreRuntimePortProvider;
  }

  @Override
  public MusicFileMoreStoreImpl get() {
    // The raw provider returns Object, so the cast picks the constructor's parameter type. A
    // provider of another type fails here with ClassCastException.
    return newInstance((MusicFileMoreRuntimePort) musicFileMoreRuntimePortProvider.get());
  }

  public static MusicFileMoreStoreImpl_Factory create(
      Provider musicFileMoreRuntimePortProvider) {
    return new MusicFileMoreStoreImpl_Factory(musicFileMoreRuntimePortProvider);
  }

  public static MusicFileMoreStoreImpl newInstance(MusicFileMoreRuntimePort musicFileMoreRuntimePort) {
    return new MusicFileMoreStoreImpl(musicFileMoreRuntimePort);
  }
}
