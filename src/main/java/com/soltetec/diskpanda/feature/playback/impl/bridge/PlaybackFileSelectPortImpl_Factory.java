/*
 * Builds PlaybackFileSelectPortImpl objects from a PlaybackFileSelectPlatformPort. create stores
 * the platform provider, and get resolves it and wraps the result in a new file select port. The
 * private constructor leaves create as the only way to build the factory from outside.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackFileSelectPortImpl_Factory implements Factory {
  private final Provider playbackFileSelectPlatformPortProvider;

  private PlaybackFileSelectPortImpl_Factory(
      Provider playbackFileSelectPlatformPortProvider) {
    this.playbackFileSelectPlatformPortProvider = playbackFileSelectPlatformPortProvider;
  }

  @Override
  public PlaybackFileSelectPortImpl get() {
    // The platform port is requested on every get, so its sharing follows the provider's scope. A
    // provider whose result is not a PlaybackFileSelectPlatformPort fails here with
    // ClassCastException.
    return newInstance((PlaybackFileSelectPlatformPort) playbackFileSelectPlatformPortProvider.get());
  }

  public static PlaybackFileSelectPortImpl_Factory create(
      Provider playbackFileSelectPlatformPortProvider) {
    return new PlaybackFileSelectPortImpl_Factory(playbackFileSelectPlatformPortProvider);
  }

  public static PlaybackFileSelectPortImpl newInstance(
      PlaybackFileSelectPlatformPort playbackFileSelectPlatformPort) {
    return new PlaybackFileSelectPortImpl(playbackFileSelectPlatformPort);
  }
}
