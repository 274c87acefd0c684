/*
 * Supplies PlaybackNavLauncherPortImpl to Dagger, wrapping the PlaybackNavLauncherPlatformPort
 * from the stored provider. create() takes the provider, get() resolves and casts it on each call,
 * and newInstance does the construction. The platform port is therefore fetched once per created
 * instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackNavLauncherPortImpl_Factory implements Factory {
  private final Provider playbackNavLauncherPlatformPortProvider;

  private PlaybackNavLauncherPortImpl_Factory(
      Provider playbackNavLauncherPlatformPortProvider) {
    this.playbackNavLauncherPlatformPortProvider = playbackNavLauncherPlatformPortProvider;
  }

  @Override
  public PlaybackNavLauncherPortImpl get() {
    return newInstance((PlaybackNavLauncherPlatformPort) playbackNavLauncherPlatformPortProvider.get());
  }

  public static PlaybackNavLauncherPortImpl_Factory create(
      Provider playbackNavLauncherPlatformPortProvider) {
    return new PlaybackNavLauncherPortImpl_Factory(playbackNavLauncherPlatformPortProvider);
  }

  /**
   * Static, so a caller that already holds a platform port can build the implementation without a
   * provider.
   */
  public static PlaybackNavLauncherPortImpl newInstance(
      PlaybackNavLauncherPlatformPort playbackNavLauncherPlatformPort) {
    return new PlaybackNavLauncherPortImpl(playbackNavLauncherPlatformPort);
  }
}
