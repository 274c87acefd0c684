/*
 * Builds TheaterVideoProgressPortImpl from a VideoPlayProgressRepository taken from the playback
 * data layer. The repository comes from a Dagger Provider on every get call, and a new port object
 * is built each time.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterVideoProgressPortImpl_Factory implements Factory {
  private final Provider videoPlayProgressRepositoryProvider;

  private TheaterVideoProgressPortImpl_Factory(
      Provider videoPlayProgressRepositoryProvider) {
    this.videoPlayProgressRepositoryProvider = videoPlayProgressRepositoryProvider;
  }

  @Override
  public TheaterVideoProgressPortImpl get() {
    // The raw provider result is cast here, so a mismatched binding fails at get time rather than
    // when create is called.
    return newInstance((VideoPlayProgressRepository) videoPlayProgressRepositoryProvider.get());
  }

  public static TheaterVideoProgressPortImpl_Factory create(
      Provider videoPlayProgressRepositoryProvider) {
    return new TheaterVideoProgressPortImpl_Factory(videoPlayProgressRepositoryProvider);
  }

  public static TheaterVideoProgressPortImpl newInstance(
      VideoPlayProgressRepository videoPlayProgressRepository) {
    return new TheaterVideoProgressPortImpl(videoPlayProgressRepository);
  }
}
