/*
 * Builds PlaybackCastSubtitlePortImpl objects backed by a VideoSubtitleRepository from the core
 * data layer. The repository comes from the Provider passed to create, and each get wraps it in a
 * new subtitle port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackCastSubtitlePortImpl_Factory implements Factory {
  private final Provider videoSubtitleRepositoryProvider;

  private PlaybackCastSubtitlePortImpl_Factory(
      Provider videoSubtitleRepositoryProvider) {
    this.videoSubtitleRepositoryProvider = videoSubtitleRepositoryProvider;
  }

  @Override
  public PlaybackCastSubtitlePortImpl get() {
    // The repository is requested on each call. Sharing one repository across subtitle ports
    // therefore relies on the provider being scoped, not on this factory. The cast throws if the
    // provider yields another type.
    return newInstance((VideoSubtitleRepository) videoSubtitleRepositoryProvider.get());
  }

  public static PlaybackCastSubtitlePortImpl_Factory create(
      Provider videoSubtitleRepositoryProvider) {
    return new PlaybackCastSubtitlePortImpl_Factory(videoSubtitleRepositoryProvider);
  }

  public static PlaybackCastSubtitlePortImpl newInstance(
      VideoSubtitleRepository videoSubtitleRepository) {
    return new PlaybackCastSubtitlePortImpl(videoSubtitleRepository);
  }
}
