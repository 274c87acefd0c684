package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerHostPort;

import hq.e_2;

/**
 * Builds MusicPlayTimerPlatformPortImpl from a supplier of MusicPlayTimerHostPort. The type is
 * enforced only by the cast in get().
 */
@SuppressWarnings("unchecked")
public final class MusicPlayTimerPlatformPortImpl_Factory implements e_2 {
  private final e_2 playTimerHostPortProvider;

  private MusicPlayTimerPlatformPortImpl_Factory(
      e_2 playTimerHostPortProvider) {
    this.playTimerHostPortProvider = playTimerHostPortProvider;
  }

  /**
   * Builds a new platform port on every call, from whatever host port the supplier returns.
   */
  @Override
  public MusicPlayTimerPlatformPortImpl get() {
    // A wrong-typed supplier is detected only here, via ClassCastException.
    return newInstance((MusicPlayTimerHostPort) playTimerHostPortProvider.get());
  }

  public static MusicPlayTimerPlatformPortImpl_Factory create(
      e_2 playTimerHostPortProvider) {
    return new MusicPlayTimerPlatformPortImpl_Factory(playTimerHostPortProvider);
  }

  public static MusicPlayTimerPlatformPortImpl newInstance(
      MusicPlayTimerHostPort playTimerHostPort) {
    return new MusicPlayTimerPlatformPortImpl(playTimerHostPort);
  }
}
