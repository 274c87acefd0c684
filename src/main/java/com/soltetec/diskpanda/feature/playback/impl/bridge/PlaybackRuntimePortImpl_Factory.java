/*
 * Supplies PlaybackRuntimePortImpl to Dagger, layered over a PlaybackRuntimePlatformPort taken
 * from the stored provider. create() keeps the provider unresolved. Each get() call resolves and
 * casts it, and newInstance then builds a new implementation around that port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackRuntimePortImpl_Factory implements Factory {
  private final Provider playbackRuntimePlatformPortProvider;

  private PlaybackRuntimePortImpl_Factory(
      Provider playbackRuntimePlatformPortProvider) {
    this.playbackRuntimePlatformPortProvider = playbackRuntimePlatformPortProvider;
  }

  @Override
  public PlaybackRuntimePortImpl get() {
    // The platform port is fetched anew on each call; whether it is reused depends on that
    // provider's scoping.
    return newInstance((PlaybackRuntimePlatformPort) playbackRuntimePlatformPortProvider.get());
  }

  public static PlaybackRuntimePortImpl_Factory create(
      Provider playbackRuntimePlatformPortProvider) {
    return new PlaybackRuntimePortImpl_Factory(playbackRuntimePlatformPortProvider);
  }

  public static PlaybackRuntimePortImpl newInstance(
      PlaybackRuntimePlatformPort playbackRuntimePlatformPort) {
    return new PlaybackRuntimePortImpl(playbackRuntimePlatformPort);
  }
}
