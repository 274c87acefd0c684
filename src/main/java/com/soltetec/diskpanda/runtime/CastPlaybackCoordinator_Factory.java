/*
 * Assembles CastPlaybackCoordinator instances for Dagger from three providers: the video playback
 * repository, the cast subtitle port and the toast platform port. create only stores the
 * providers, and nothing is resolved until get. get pulls one value from each provider in that
 * fixed order and passes them by position to newInstance. newInstance can also be called directly
 * with ready-made dependencies, bypassing the providers.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastSubtitlePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CastPlaybackCoordinator_Factory implements Factory {
  private final Provider videoPlaybackRepositoryProvider;

  private final Provider playbackCastSubtitlePortProvider;

  private final Provider playbackToastPlatformPortProvider;

  private CastPlaybackCoordinator_Factory(
      Provider videoPlaybackRepositoryProvider,
      Provider playbackCastSubtitlePortProvider,
      Provider playbackToastPlatformPortProvider) {
    this.videoPlaybackRepositoryProvider = videoPlaybackRepositoryProvider;
    this.playbackCastSubtitlePortProvider = playbackCastSubtitlePortProvider;
    this.playbackToastPlatformPortProvider = playbackToastPlatformPortProvider;
  }

  @Override
  public CastPlaybackCoordinator get() {
    // Each call queries all three providers again, so whether this coordinator shares dependencies
    // with earlier ones depends on the providers' scoping. A provider that returns the wrong type
    // fails here with ClassCastException.
    return newInstance((VideoPlaybackRepository) videoPlaybackRepositoryProvider.get(), (PlaybackCastSubtitlePort) playbackCastSubtitlePortProvider.get(), (PlaybackToastPlatformPort) playbackToastPlatformPortProvider.get());
  }

  public static CastPlaybackCoordinator_Factory create(
      Provider videoPlaybackRepositoryProvider,
      Provider playbackCastSubtitlePortProvider,
      Provider playbackToastPlatformPortProvider) {
    return new CastPlaybackCoordinator_Factory(videoPlaybackRepositoryProvider, playbackCastSubtitlePortProvider, playbackToastPlatformPortProvider);
  }

  public static CastPlaybackCoordinator newInstance(
      VideoPlaybackRepository videoPlaybackRepository,
      PlaybackCastSubtitlePort playbackCastSubtitlePort,
      PlaybackToastPlatformPort playbackToastPlatformPort) {
    return new CastPlaybackCoordinator(videoPlaybackRepository, playbackCastSubtitlePort, playbackToastPlatformPort);
  }
}
