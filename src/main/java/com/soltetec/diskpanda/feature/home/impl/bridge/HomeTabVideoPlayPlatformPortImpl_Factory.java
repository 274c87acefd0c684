/*
 * Builds HomeTabVideoPlayPlatformPortImpl around a VideoPlayPlatformPort, a type from the playback
 * feature's API package. create stores the provider, get resolves it once per call, and
 * newInstance does the construction, so every get produces a new wrapper object.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabVideoPlayPlatformPortImpl_Factory implements Factory<HomeTabVideoPlayPlatformPortImpl> {
  private final Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider;

  private HomeTabVideoPlayPlatformPortImpl_Factory(
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
  }

  /**
   * Nothing is cached, so two get calls give two distinct objects even if the provider returns the
   * same port both times.
   */
  @Override
  public HomeTabVideoPlayPlatformPortImpl get() {
    return newInstance(videoPlayPlatformPortProvider.get());
  }

  public static HomeTabVideoPlayPlatformPortImpl_Factory create(
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    return new HomeTabVideoPlayPlatformPortImpl_Factory(videoPlayPlatformPortProvider);
  }

  public static HomeTabVideoPlayPlatformPortImpl newInstance(
      VideoPlayPlatformPort videoPlayPlatformPort) {
    return new HomeTabVideoPlayPlatformPortImpl(videoPlayPlatformPort);
  }
}
