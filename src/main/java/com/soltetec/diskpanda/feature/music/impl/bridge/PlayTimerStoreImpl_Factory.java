/*
 * Builds PlayTimerStoreImpl objects around a MusicPlayTimerRuntimePort. create records the port's
 * supplier, get asks it for a port on each call, and newInstance passes that to the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayTimerStoreImpl_Factory implements Factory {
  private final Provider musicPlayTimerRuntimePortProvider;

  private PlayTimerStoreImpl_Factory(
      Provider musicPlayTimerRuntimePortProvider) {
    this.musicPlayTimerRuntimePortProvider = musicPlayTimerRuntimePortProvider;
  }

  @Override
  public PlayTimerStoreImpl get() {
    // Nothing is cached, so two get calls yield two distinct stores even if the supplier returns
    // the same port both times.
    return newInstance((MusicPlayTimerRuntimePort) musicPlayTimerRuntimePortProvider.get());
  }

  public static PlayTimerStoreImpl_Factory create(
      Provider musicPlayTimerRuntimePortProvider) {
    return new PlayTimerStoreImpl_Factory(musicPlayTimerRuntimePortProvider);
  }

  public static PlayTimerStoreImpl newInstance(
      MusicPlayTimerRuntimePort musicPlayTimerRuntimePort) {
    return new PlayTimerStoreImpl(musicPlayTimerRuntimePort);
  }
}
