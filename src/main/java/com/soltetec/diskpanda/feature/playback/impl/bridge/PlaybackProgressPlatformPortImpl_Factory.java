/*
 * Supplies PlaybackProgressPlatformPortImpl to Dagger, backed by a VideoPlayProgressRepository.
 * create() stores the repository provider. Each get() call resolves it, casts it and builds a new
 * implementation through newInstance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackProgressPlatformPortImpl_Factory implements Factory {
  private final Provider videoPlayProgressRepositoryProvider;

  private PlaybackProgressPlatformPortImpl_Factory(
      Provider videoPlayProgressRepositoryProvider) {
    this.videoPlayProgressRepositoryProvider = videoPlayProgressRepositoryProvider;
  }

  @Override
  public PlaybackProgressPlatformPortImpl get() {
    // A provider bound to another type throws ClassCastException at this cast, not at create().
    return newInstance((VideoPlayProgressRepository) videoPlayProgressRepositoryProvider.get());
  }

  public static PlaybackProgressPlatformPortImpl_Factory create(
      Provider videoPlayProgressRepositoryProvider) {
    return new PlaybackProgressPlatformPortImpl_Factory(videoPlayProgressRepositoryProvider);
  }

  public static PlaybackProgressPlatformPortImpl newInstance(
      VideoPlayProgressRepository videoPlayProgressRepository) {
    return new PlaybackProgressPlatformPortImpl(videoPlayProgressRepository);
  }
}
