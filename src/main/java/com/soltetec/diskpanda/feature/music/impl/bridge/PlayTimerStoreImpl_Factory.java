package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerRuntimePort;

import hq.e_2;

/**
 * Returns a fresh PlayTimerStoreImpl on each get call, wrapping whatever the timer runtime port
 * provider returns.
 */
public final class PlayTimerStoreImpl_Factory implements e_2 {
  private final e_2 musicPlayTimerRuntimePortProvider;

  private PlayTimerStoreImpl_Factory(
      e_2 musicPlayTimerRuntimePortProvider) {
    this.musicPlayTimerRuntimePortProvider = musicPlayTimerRuntimePortProvider;
  }

  @Override
  public PlayTimerStoreImpl get() {
    // An unchecked cast; the provider must yield a MusicPlayTimerRuntimePort.
    return newInstance((MusicPlayTimerRuntimePort) musicPlayTimerRuntimePortProvider.get());
  }

  public static PlayTimerStoreImpl_Factory create(
      e_2 musicPlayTimerRuntimePortProvider) {
    return new PlayTimerStoreImpl_Factory(musicPlayTimerRuntimePortProvider);
  }

  public static PlayTimerStoreImpl newInstance(
      MusicPlayTimerRuntimePort musicPlayTimerRuntimePort) {
    return new PlayTimerStoreImpl(musicPlayTimerRuntimePort);
  }
}
