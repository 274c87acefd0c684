/*
 * Supplies PlaybackSessionSignalsPortImpl to Dagger, built on a PlaybackSessionSignalsPlatformPort
 * from the stored provider. create() builds a factory that holds that provider. Every get() call
 * resolves and casts it, then constructs a fresh implementation through newInstance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackSessionSignalsPortImpl_Factory implements Factory {
  private final Provider playbackSessionSignalsPlatformPortProvider;

  private PlaybackSessionSignalsPortImpl_Factory(
      Provider playbackSessionSignalsPlatformPortProvider) {
    this.playbackSessionSignalsPlatformPortProvider = playbackSessionSignalsPlatformPortProvider;
  }

  @Override
  public PlaybackSessionSignalsPortImpl get() {
    return newInstance((PlaybackSessionSignalsPlatformPort) playbackSessionSignalsPlatformPortProvider.get());
  }

  public static PlaybackSessionSignalsPortImpl_Factory create(
      Provider playbackSessionSignalsPlatformPortProvider) {
    return new PlaybackSessionSignalsPortImpl_Factory(playbackSessionSignalsPlatformPortProvider);
  }

  /**
   * Accepts the platform port directly, so construction can happen without any provider.
   */
  public static PlaybackSessionSignalsPortImpl newInstance(
      PlaybackSessionSignalsPlatformPort playbackSessionSignalsPlatformPort) {
    return new PlaybackSessionSignalsPortImpl(playbackSessionSignalsPlatformPort);
  }
}
