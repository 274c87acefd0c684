/*
 * Builds MusicStationStoreImpl for Dagger on top of the MusicStationRuntimePort binding. The store
 * therefore depends only on the runtime port interface, not on a concrete class.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicStationStoreImpl_Factory implements Factory {
  private final Provider musicStationRuntimePortProvider;

  private MusicStationStoreImpl_Factory(
      Provider musicStationRuntimePortProvider) {
    this.musicStationRuntimePortProvider = musicStationRuntimePortProvider;
  }

  @Override
  public MusicStationStoreImpl get() {
    // Each get fetches the runtime port from its provider and casts it to the interface before
    // constructing a new store.
    return newInstance((MusicStationRuntimePort) musicStationRuntimePortProvider.get());
  }

  public static MusicStationStoreImpl_Factory create(
      Provider musicStationRuntimePortProvider) {
    return new MusicStationStoreImpl_Factory(musicStationRuntimePortProvider);
  }

  public static MusicStationStoreImpl newInstance(
      MusicStationRuntimePort musicStationRuntimePort) {
    return new MusicStationStoreImpl(musicStationRuntimePort);
  }
}
