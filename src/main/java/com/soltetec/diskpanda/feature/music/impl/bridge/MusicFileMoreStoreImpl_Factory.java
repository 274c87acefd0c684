package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreRuntimePort;

import hq.e_2;

/**
 * Builds a MusicFileMoreStoreImpl from one held dependency source. A new store is created on every
 * get() call, so any sharing must come from whoever holds this factory.
 */
public final class MusicFileMoreStoreImpl_Factory implements e_2 {
  private final e_2 musicFileMoreRuntimePortProvider;

  private MusicFileMoreStoreImpl_Factory(
      e_2 musicFileMoreRuntimePortProvider) {
    this.musicFileMoreRuntimePortProvider = musicFileMoreRuntimePortProvider;
  }

  @Override
  public MusicFileMoreStoreImpl get() {
    // The cast is unchecked until run time. If the held source returns something other than a
    // MusicFileMoreRuntimePort, this throws ClassCastException here, not at wiring time.
    return newInstance((MusicFileMoreRuntimePort) musicFileMoreRuntimePortProvider.get());
  }

  public static MusicFileMoreStoreImpl_Factory create(
      e_2 musicFileMoreRuntimePortProvider) {
    return new MusicFileMoreStoreImpl_Factory(musicFileMoreRuntimePortProvider);
  }

  public static MusicFileMoreStoreImpl newInstance(MusicFileMoreRuntimePort musicFileMoreRuntimePort) {
    return new MusicFileMoreStoreImpl(musicFileMoreRuntimePort);
  }
}
