/*
 * Builds MediaDetailTrailerPlayPlatformPortImpl from the playback API's PlaybackNavLauncherPort.
 * create stores the provider, get resolves it, and newInstance calls the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaDetailTrailerPlayPlatformPortImpl_Factory implements Factory<MediaDetailTrailerPlayPlatformPortImpl> {
  private final Provider<PlaybackNavLauncherPort> playbackNavLauncherPortProvider;

  private MediaDetailTrailerPlayPlatformPortImpl_Factory(
      Provider<PlaybackNavLauncherPort> playbackNavLauncherPortProvider) {
    this.playbackNavLauncherPortProvider = playbackNavLauncherPortProvider;
  }

  @Override
  public MediaDetailTrailerPlayPlatformPortImpl get() {
    // The launcher port is looked up again on every get call, and each call constructs a new impl
    // around it.
    return newInstance(playbackNavLauncherPortProvider.get());
  }

  public static MediaDetailTrailerPlayPlatformPortImpl_Factory create(
      Provider<PlaybackNavLauncherPort> playbackNavLauncherPortProvider) {
    return new MediaDetailTrailerPlayPlatformPortImpl_Factory(playbackNavLauncherPortProvider);
  }

  /**
   * Lets callers pass the launcher port directly, without a Provider.
   */
  public static MediaDetailTrailerPlayPlatformPortImpl newInstance(
      PlaybackNavLauncherPort playbackNavLauncherPort) {
    return new MediaDetailTrailerPlayPlatformPortImpl(playbackNavLauncherPort);
  }
}
