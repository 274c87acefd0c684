/*
 * Builds SubtitleSearchWebHostPortImpl objects for dependency injection on top of a
 * SubtitleSearchWebPlatformPort. create keeps the platform port provider, and every get asks it
 * for a port and passes it to newInstance, which constructs a new host port each time.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebPlatformPort;

import dagger.internal.Provider;

public final class SubtitleSearchWebHostPortImpl_Factory implements Provider<SubtitleSearchWebHostPortImpl> {
  private final Provider<SubtitleSearchWebPlatformPort> subtitleSearchWebPlatformPortProvider;

  private SubtitleSearchWebHostPortImpl_Factory(
      Provider<SubtitleSearchWebPlatformPort> subtitleSearchWebPlatformPortProvider) {
    this.subtitleSearchWebPlatformPortProvider = subtitleSearchWebPlatformPortProvider;
  }

  @Override
  public SubtitleSearchWebHostPortImpl get() {
    // The provider is consulted here rather than in the constructor, so the platform port is
    // obtained only when a host port is requested.
    return newInstance(subtitleSearchWebPlatformPortProvider.get());
  }

  public static SubtitleSearchWebHostPortImpl_Factory create(
      Provider<SubtitleSearchWebPlatformPort> subtitleSearchWebPlatformPortProvider) {
    return new SubtitleSearchWebHostPortImpl_Factory(subtitleSearchWebPlatformPortProvider);
  }

  public static SubtitleSearchWebHostPortImpl newInstance(
      SubtitleSearchWebPlatformPort subtitleSearchWebPlatformPort) {
    return new SubtitleSearchWebHostPortImpl(subtitleSearchWebPlatformPort);
  }
}
