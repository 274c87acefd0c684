/*
 * Builds MediaDetailVideoPlayPlatformPortImpl around the playback API's VideoPlayPlatformPort.
 * create wraps the provider, get unwraps it, and newInstance constructs the impl.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaDetailVideoPlayPlatformPortImpl_Factory implements Factory<MediaDetailVideoPlayPlatformPortImpl> {
  private final Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider;

  private MediaDetailVideoPlayPlatformPortImpl_Factory(
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
  }

  @Override
  public MediaDetailVideoPlayPlatformPortImpl get() {
    // Nothing is cached here: every call resolves the provider and returns a new impl. If one impl
    // should be shared, that has to come from how the binding is scoped, not from this factory.
    return newInstance(videoPlayPlatformPortProvider.get());
  }

  public static MediaDetailVideoPlayPlatformPortImpl_Factory create(
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    return new MediaDetailVideoPlayPlatformPortImpl_Factory(videoPlayPlatformPortProvider);
  }

  public static MediaDetailVideoPlayPlatformPortImpl newInstance(
      VideoPlayPlatformPort videoPlayPlatformPort) {
    return new MediaDetailVideoPlayPlatformPortImpl(videoPlayPlatformPort);
  }
}
