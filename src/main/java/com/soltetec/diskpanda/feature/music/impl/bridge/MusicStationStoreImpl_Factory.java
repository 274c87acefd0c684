package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationRuntimePort;

import hq.e_2;

/**
 * Wraps a MusicStationRuntimePort in a new store on each get. Sharing one runtime across stores
 * depends on the provider that is passed in.
 */
public final class MusicStationStoreImpl_Factory implements e_2 {
  private final e_2 musicStationRuntimePortProvider;

  private MusicStationStoreImpl_Factory(
      e_2 musicStationRuntimePortProvider) {
    this.musicStationRuntimePortProvider = musicStationRuntimePortProvider;
  }

  @Override
  public MusicStationStoreImpl get() {
    // The cast is to the api interface, so any runtime port implementation is accepted.
    return newInstance((MusicStationRuntimePort) musicStationRuntimePortProvider.get());
  }

  public static MusicStationStoreImpl_Factory create(
      e_2 musicStationRuntimePortProvider) {
    return new MusicStationStoreImpl_Factory(musicStationRuntimePortProvider);
  }

  public static MusicStationStoreImpl newInstance(
      MusicStationRuntimePort musicStationRuntimePort) {
    return new MusicStationStoreImpl(musicStationRuntimePort);
  }
}
