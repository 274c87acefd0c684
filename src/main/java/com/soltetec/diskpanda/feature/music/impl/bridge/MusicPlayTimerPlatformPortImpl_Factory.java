/*
 * Creates MusicPlayTimerPlatformPortImpl objects for Dagger, each built around a
 * MusicPlayTimerHostPort taken from the stored provider.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlayTimerPlatformPortImpl_Factory implements Factory {
  private final Provider playTimerHostPortProvider;

  private MusicPlayTimerPlatformPortImpl_Factory(
      Provider playTimerHostPortProvider) {
    this.playTimerHostPortProvider = playTimerHostPortProvider;
  }

  @Override
  public MusicPlayTimerPlatformPortImpl get() {
    // The provider is asked on each get, not when create runs, so the host port is resolved only
    // when a timer platform port is requested. The cast fails at once if the binding has another
    // type.
    return newInstance((MusicPlayTimerHostPort) playTimerHostPortProvider.get());
  }

  public static MusicPlayTimerPlatformPortImpl_Factory create(
      Provider playTimerHostPortProvider) {
    return new MusicPlayTimerPlatformPortImpl_Factory(playTimerHostPortProvider);
  }

  public static MusicPlayTimerPlatformPortImpl newInstance(
      MusicPlayTimerHostPort playTimerHostPort) {
    return new MusicPlayTimerPlatformPortImpl(playTimerHostPort);
  }
}
