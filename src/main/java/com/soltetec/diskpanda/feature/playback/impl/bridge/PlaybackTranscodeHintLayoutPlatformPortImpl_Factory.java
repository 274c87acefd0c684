/*
 * Builds PlaybackTranscodeHintLayoutPlatformPortImpl objects for dependency injection from one
 * provider of the layout resources port. The factory is made only through create, which wraps the
 * given provider. Each get call asks that provider for a port and passes it to newInstance, which
 * constructs a fresh instance every time.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutResourcesPort;

import dagger.internal.Provider;

public final class PlaybackTranscodeHintLayoutPlatformPortImpl_Factory implements Provider<PlaybackTranscodeHintLayoutPlatformPortImpl> {
  private final Provider<PlaybackTranscodeHintLayoutResourcesPort> layoutResourcesPortProvider;

  private PlaybackTranscodeHintLayoutPlatformPortImpl_Factory(
      Provider<PlaybackTranscodeHintLayoutResourcesPort> layoutResourcesPortProvider) {
    this.layoutResourcesPortProvider = layoutResourcesPortProvider;
  }

  @Override
  public PlaybackTranscodeHintLayoutPlatformPortImpl get() {
    // Nothing is cached here, so each call yields a new object.
    return newInstance(layoutResourcesPortProvider.get());
  }

  public static PlaybackTranscodeHintLayoutPlatformPortImpl_Factory create(
      Provider<PlaybackTranscodeHintLayoutResourcesPort> layoutResourcesPortProvider) {
    return new PlaybackTranscodeHintLayoutPlatformPortImpl_Factory(layoutResourcesPortProvider);
  }

  public static PlaybackTranscodeHintLayoutPlatformPortImpl newInstance(
      PlaybackTranscodeHintLayoutResourcesPort layoutResourcesPort) {
    return new PlaybackTranscodeHintLayoutPlatformPortImpl(layoutResourcesPort);
  }
}
