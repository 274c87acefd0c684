/*
 * Produces PlaybackTranscodeUiPortImpl objects for dependency injection, each built around one
 * PlaybackTranscodeUiPlatformPort. create wraps the provider of that port, get resolves the port
 * anew on every call, and newInstance does the construction. Code that already holds a port can
 * therefore call newInstance directly, without a provider.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPlatformPort;

import dagger.internal.Provider;

public final class PlaybackTranscodeUiPortImpl_Factory implements Provider<PlaybackTranscodeUiPortImpl> {
  private final Provider<PlaybackTranscodeUiPlatformPort> playbackTranscodeUiPlatformPortProvider;

  private PlaybackTranscodeUiPortImpl_Factory(
      Provider<PlaybackTranscodeUiPlatformPort> playbackTranscodeUiPlatformPortProvider) {
    this.playbackTranscodeUiPlatformPortProvider = playbackTranscodeUiPlatformPortProvider;
  }

  @Override
  public PlaybackTranscodeUiPortImpl get() {
    // A failure inside the provider's get propagates out of this call unchanged.
    return newInstance(playbackTranscodeUiPlatformPortProvider.get());
  }

  public static PlaybackTranscodeUiPortImpl_Factory create(
      Provider<PlaybackTranscodeUiPlatformPort> playbackTranscodeUiPlatformPortProvider) {
    return new PlaybackTranscodeUiPortImpl_Factory(playbackTranscodeUiPlatformPortProvider);
  }

  public static PlaybackTranscodeUiPortImpl newInstance(
      PlaybackTranscodeUiPlatformPort playbackTranscodeUiPlatformPort) {
    return new PlaybackTranscodeUiPortImpl(playbackTranscodeUiPlatformPort);
  }
}
