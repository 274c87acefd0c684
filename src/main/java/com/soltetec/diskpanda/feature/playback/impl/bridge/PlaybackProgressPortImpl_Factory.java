/*
 * Supplies PlaybackProgressPortImpl to Dagger, built over a PlaybackProgressPlatformPort taken
 * from the stored provider. Nothing is resolved in create(). Each get() call fetches the platform
 * port and passes it to newInstance, which constructs a new wrapper.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackProgressPortImpl_Factory implements Factory {
  private final Provider playbackProgressPlatformPortProvider;

  private PlaybackProgressPortImpl_Factory(
      Provider playbackProgressPlatformPortProvider) {
    this.playbackProgressPlatformPortProvider = playbackProgressPlatformPortProvider;
  }

  @Override
  public PlaybackProgressPortImpl get() {
    return newInstance((PlaybackProgressPlatformPort) playbackProgressPlatformPortProvider.get());
  }

  public static PlaybackProgressPortImpl_Factory create(
      Provider playbackProgressPlatformPortProvider) {
    return new PlaybackProgressPortImpl_Factory(playbackProgressPlatformPortProvider);
  }

  /**
   * Takes a ready platform port, so callers can bypass the provider entirely.
   */
  public static PlaybackProgressPortImpl newInstance(
      PlaybackProgressPlatformPort playbackProgressPlatformPort) {
    return new PlaybackProgressPortImpl(playbackProgressPlatformPort);
  }
}
