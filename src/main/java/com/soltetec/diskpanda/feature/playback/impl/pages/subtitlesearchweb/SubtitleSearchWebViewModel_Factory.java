/*
 * Builds SubtitleSearchWebViewModel from a query string given per call plus three injected
 * dependencies. create wraps the three providers once. Each get(query) then pulls a value from
 * every provider and passes it, after the query, to newInstance, which calls the view model
 * constructor. Unlike the other factories it does not implement Factory, because the query comes
 * from the caller; SubtitleSearchWebViewModel_Factory_Impl reaches it through get.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebHostPort;

import dagger.internal.Provider;

public final class SubtitleSearchWebViewModel_Factory {
  private final Provider<VideoSubtitleRepository> videoSubtitleRepositoryProvider;

  private final Provider<SubtitleSearchWebHostPort> hostPortProvider;

  private final Provider<PlaybackRuntimePort> runtimePortProvider;

  /**
   * Private, so instances come only from create.
   */
  private SubtitleSearchWebViewModel_Factory(
      Provider<VideoSubtitleRepository> videoSubtitleRepositoryProvider,
      Provider<SubtitleSearchWebHostPort> hostPortProvider,
      Provider<PlaybackRuntimePort> runtimePortProvider) {
    this.videoSubtitleRepositoryProvider = videoSubtitleRepositoryProvider;
    this.hostPortProvider = hostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
  }

  public SubtitleSearchWebViewModel get(String query) {
    // Providers are read on every call, so whether the repository and ports are shared between
    // view models depends on each provider's scope.
    return newInstance(query, videoSubtitleRepositoryProvider.get(), hostPortProvider.get(), runtimePortProvider.get());
  }

  public static SubtitleSearchWebViewModel_Factory create(
      Provider<VideoSubtitleRepository> videoSubtitleRepositoryProvider,
      Provider<SubtitleSearchWebHostPort> hostPortProvider,
      Provider<PlaybackRuntimePort> runtimePortProvider) {
    return new SubtitleSearchWebViewModel_Factory(videoSubtitleRepositoryProvider, hostPortProvider, runtimePortProvider);
  }

  /**
   * Static and provider-free, so a view model can be built directly from given dependencies; the
   * argument order matches the constructor.
   */
  public static SubtitleSearchWebViewModel newInstance(String query,
      VideoSubtitleRepository videoSubtitleRepository, SubtitleSearchWebHostPort hostPort,
      PlaybackRuntimePort runtimePort) {
    return new SubtitleSearchWebViewModel(query, videoSubtitleRepository, hostPort, runtimePort);
  }
}
