/*
 * Supplies PlaybackSessionSignalsPlatformPortImpl to Dagger, backed by a
 * VideoPlayProgressRepository, the same dependency type the progress platform factory takes.
 * create() captures the provider. Each get() call resolves it, casts it and constructs a new
 * implementation through newInstance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackSessionSignalsPlatformPortImpl_Factory implements Factory {
  private final Provider videoPlayProgressRepositoryProvider;

  private PlaybackSessionSignalsPlatformPortImpl_Factory(
      Provider videoPlayProgressRepositoryProvider) {
    this.videoPlayProgressRepositoryProvider = videoPlayProgressRepositoryProvider;
  }

  @Override
  public PlaybackSessionSignalsPlatformPortImpl get() {
    // A wrongly bound provider throws ClassCastException here, at first use, not at create().
    return newInstance((VideoPlayProgressRepository) videoPlayProgressRepositoryProvider.get());
  }

  public static PlaybackSessionSignalsPlatformPortImpl_Factory create(
      Provider videoPlayProgressRepositoryProvider) {
    return new PlaybackSessionSignalsPlatformPortImpl_Factory(videoPlayProgressRepositoryProvider);
  }

  public static PlaybackSessionSignalsPlatformPortImpl newInstance(
      VideoPlayProgressRepository videoPlayProgressRepository) {
    return new PlaybackSessionSignalsPlatformPortImpl(videoPlayProgressRepository);
  }
}
