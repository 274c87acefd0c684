package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository;
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Mixes assisted and injected arguments: the session comes from the caller, the other four
 * dependencies from providers.
 */
public final class TranslateSubtitleViewModel_Factory {
  private final hq.e_2 videoSubtitleRepositoryProvider;

  private final hq.e_2 openSubtitleHostPortProvider;

  private final hq.e_2 runtimePortProvider;

  private final hq.e_2 ioDispatcherProvider;

  /**
   * Private; instances are built only through create.
   */
  private TranslateSubtitleViewModel_Factory(
      hq.e_2 videoSubtitleRepositoryProvider,
      hq.e_2 openSubtitleHostPortProvider,
      hq.e_2 runtimePortProvider,
      hq.e_2 ioDispatcherProvider) {
    this.videoSubtitleRepositoryProvider = videoSubtitleRepositoryProvider;
    this.openSubtitleHostPortProvider = openSubtitleHostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static TranslateSubtitleViewModel_Factory create(
      hq.e_2 videoSubtitleRepositoryProvider,
      hq.e_2 openSubtitleHostPortProvider,
      hq.e_2 runtimePortProvider,
      hq.e_2 ioDispatcherProvider) {
    return new TranslateSubtitleViewModel_Factory(videoSubtitleRepositoryProvider, openSubtitleHostPortProvider, runtimePortProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match the view model constructor: session first, then the four injected
   * dependencies.
   */
  public static TranslateSubtitleViewModel newInstance(VideoPlaybackDialogSessionStore.TranslateSubtitleSession session,
      VideoSubtitleRepository videoSubtitleRepository, OpenSubtitleHostPort openSubtitleHostPort,
      PlaybackRuntimePort runtimePort, CoroutineDispatcher ioDispatcher) {
    return new TranslateSubtitleViewModel(session, videoSubtitleRepository, openSubtitleHostPort, runtimePort, ioDispatcher);
  }

  /**
   * Resolves each provider on every call, so each view model receives whatever those providers
   * return at that moment. The casts assume each provider yields the named type; a mismatch throws
   * ClassCastException here.
   */
  public TranslateSubtitleViewModel get(
      VideoPlaybackDialogSessionStore.TranslateSubtitleSession session) {
    return newInstance(session, (VideoSubtitleRepository) videoSubtitleRepositoryProvider.get(), (OpenSubtitleHostPort) openSubtitleHostPortProvider.get(), (PlaybackRuntimePort) runtimePortProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}
