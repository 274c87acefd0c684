/*
 * Builds TheaterPlaybackPlatformPortImpl from a VideoPlayPlatformPort, an interface from the
 * playback feature's API. The constructor receives only that interface type, so the concrete
 * implementation is chosen by the provider passed to create. get fetches the port and builds a new
 * object each time.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterPlaybackPlatformPortImpl_Factory implements Factory {
  private final Provider videoPlayPlatformPortProvider;

  private TheaterPlaybackPlatformPortImpl_Factory(
      Provider videoPlayPlatformPortProvider) {
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
  }

  @Override
  public TheaterPlaybackPlatformPortImpl get() {
    // The cast is where a binding of the wrong type would fail, with a ClassCastException.
    return newInstance((VideoPlayPlatformPort) videoPlayPlatformPortProvider.get());
  }

  public static TheaterPlaybackPlatformPortImpl_Factory create(
      Provider videoPlayPlatformPortProvider) {
    return new TheaterPlaybackPlatformPortImpl_Factory(videoPlayPlatformPortProvider);
  }

  public static TheaterPlaybackPlatformPortImpl newInstance(
      VideoPlayPlatformPort videoPlayPlatformPort) {
    return new TheaterPlaybackPlatformPortImpl(videoPlayPlatformPort);
  }
}
