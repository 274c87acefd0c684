package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailRuntimePort;

import hq.e_2;

/**
 * Each get wraps the runtime port returned by the provider in a new tag detail store.
 */
public final class MusicTagDetailStoreImpl_Factory implements e_2 {
  private final e_2 musicTagDetailRuntimePortProvider;

  private MusicTagDetailStoreImpl_Factory(
      e_2 musicTagDetailRuntimePortProvider) {
    this.musicTagDetailRuntimePortProvider = musicTagDetailRuntimePortProvider;
  }

  @Override
  public MusicTagDetailStoreImpl get() {
    // The cast is to the api interface, so any MusicTagDetailRuntimePort implementation fits.
    return newInstance((MusicTagDetailRuntimePort) musicTagDetailRuntimePortProvider.get());
  }

  public static MusicTagDetailStoreImpl_Factory create(
      e_2 musicTagDetailRuntimePortProvider) {
    return new MusicTagDetailStoreImpl_Factory(musicTagDetailRuntimePortProvider);
  }

  public static MusicTagDetailStoreImpl newInstance(
      MusicTagDetailRuntimePort musicTagDetailRuntimePort) {
    return new MusicTagDetailStoreImpl(musicTagDetailRuntimePort);
  }
}
