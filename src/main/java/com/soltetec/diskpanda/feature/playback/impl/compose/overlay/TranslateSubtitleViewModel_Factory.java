/*
 * Creates TranslateSubtitleViewModel instances by pairing a caller-supplied
 * TranslateSubtitleSession with four dependencies taken from Dagger providers: the subtitle
 * repository, the subtitle host port, the playback runtime port and an IO coroutine dispatcher.
 * The providers are stored at construction and read only when get runs, so each view model
 * receives whatever the providers return at that moment.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository;
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TranslateSubtitleViewModel_Factory {
  /**
   * Each provider is untyped and its result is cast in get, so a provider bound to the wrong type
   * fails with ClassCastException only then.
   */
  private final dagger.internal.Provider videoSubtitleRepositoryProvider;

  private final dagger.internal.Provider openSubtitleHostPortProvider;

  private final dagger.internal.Provider runtimePortProvider;

  private final dagger.internal.Provider ioDispatcherProvider;

  /**
   * Private; instances are made only through create.
   */
  private TranslateSubtitleViewModel_Factory(
      dagger.internal.Provider videoSubtitleRepositoryProvider,
      dagger.internal.Provider openSubtitleHostPortProvider,
      dagger.internal.Provider runtimePortProvider,
      dagger.internal.Provider ioDispatcherProvider) {
    this.videoSubtitleRepositoryProvider = videoSubtitleRepositoryProvider;
    this.openSubtitleHostPortProvider = openSubtitleHostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static TranslateSubtitleViewModel_Factory create(
      dagger.internal.Provider videoSubtitleRepositoryProvider,
      dagger.internal.Provider openSubtitleHostPortProvider,
      dagger.internal.Provider runtimePortProvider,
      dagger.internal.Provider ioDispatcherProvider) {
    return new TranslateSubtitleViewModel_Factory(videoSubtitleRepositoryProvider, openSubtitleHostPortProvider, runtimePortProvider, ioDispatcherProvider);
  }

  /**
   * Static path that takes every dependency directly and bypasses the providers.
   */
  public static TranslateSubtitleViewModel newInstance(VideoPlaybackDialogSessionStore.TranslateSubtitleSession session,
      VideoSubtitleRepository videoSubtitleRepository, OpenSubtitleHostPort openSubtitleHostPort,
      PlaybackRuntimePort runtimePort, CoroutineDispatcher ioDispatcher) {
    return new TranslateSubtitleViewModel(session, videoSubtitleRepository, openSubtitleHostPort, runtimePort, ioDispatcher);
  }

  public TranslateSubtitleViewModel get(
      VideoPlaybackDialogSessionStore.TranslateSubtitleSession session) {
    // Providers are read in parameter order; the session is the one argument that is not injected.
    return newInstance(session, (VideoSubtitleRepository) videoSubtitleRepositoryProvider.get(), (OpenSubtitleHostPort) openSubtitleHostPortProvider.get(), (PlaybackRuntimePort) runtimePortProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}
