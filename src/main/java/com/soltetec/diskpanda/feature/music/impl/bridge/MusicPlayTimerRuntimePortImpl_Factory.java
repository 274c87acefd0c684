/*
 * Supplies MusicPlayTimerRuntimePortImpl objects for Dagger from a provider of
 * MusicPlayTimerPlatformPort. The same port type is also the seventh argument of
 * MusicPlayRuntimePortImpl.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlayTimerRuntimePortImpl_Factory implements Factory {
  private final Provider musicPlayTimerPlatformPortProvider;

  private MusicPlayTimerRuntimePortImpl_Factory(
      Provider musicPlayTimerPlatformPortProvider) {
    this.musicPlayTimerPlatformPortProvider = musicPlayTimerPlatformPortProvider;
  }

  @Override
  public MusicPlayTimerRuntimePortImpl get() {
    // Fetches the platform port once per call and builds a new runtime port from it. Whether
    // instances share one platform port depends on how its provider is bound.
    return newInstance((MusicPlayTimerPlatformPort) musicPlayTimerPlatformPortProvider.get());
  }

  public static MusicPlayTimerRuntimePortImpl_Factory create(
      Provider musicPlayTimerPlatformPortProvider) {
    return new MusicPlayTimerRuntimePortImpl_Factory(musicPlayTimerPlatformPortProvider);
  }

  public static MusicPlayTimerRuntimePortImpl newInstance(
      MusicPlayTimerPlatformPort musicPlayTimerPlatformPort) {
    return new MusicPlayTimerRuntimePortImpl(musicPlayTimerPlatformPort);
  }
}
