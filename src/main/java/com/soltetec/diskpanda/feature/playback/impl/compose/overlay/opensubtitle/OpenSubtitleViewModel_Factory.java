/*
 * Assembles OpenSubtitleViewModel from two kinds of input. The caller supplies the uri and two
 * positions for each call. The subtitle repository and host port come from providers held since
 * create. get merges both, and newInstance forwards all five values in constructor order.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository;
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort;

import dagger.internal.Provider;

public final class OpenSubtitleViewModel_Factory {
  private final Provider videoSubtitleRepositoryProvider;

  private final Provider openSubtitleHostPortProvider;

  private OpenSubtitleViewModel_Factory(
      Provider videoSubtitleRepositoryProvider,
      Provider openSubtitleHostPortProvider) {
    this.videoSubtitleRepositoryProvider = videoSubtitleRepositoryProvider;
    this.openSubtitleHostPortProvider = openSubtitleHostPortProvider;
  }

  /**
   * Each call queries both providers, so two view models share a repository or port only if a
   * provider returns the same object twice.
   */
  public OpenSubtitleViewModel get(String uri, int position, int selectPosition) {
    return newInstance(uri, position, selectPosition, (VideoSubtitleRepository) videoSubtitleRepositoryProvider.get(), (OpenSubtitleHostPort) openSubtitleHostPortProvider.get());
  }

  public static OpenSubtitleViewModel_Factory create(
      Provider videoSubtitleRepositoryProvider,
      Provider openSubtitleHostPortProvider) {
    return new OpenSubtitleViewModel_Factory(videoSubtitleRepositoryProvider, openSubtitleHostPortProvider);
  }

  public static OpenSubtitleViewModel newInstance(String uri, int position, int selectPosition,
      VideoSubtitleRepository videoSubtitleRepository, OpenSubtitleHostPort openSubtitleHostPort) {
    return new OpenSubtitleViewModel(uri, position, selectPosition, videoSubtitleRepository, openSubtitleHostPort);
  }
}
