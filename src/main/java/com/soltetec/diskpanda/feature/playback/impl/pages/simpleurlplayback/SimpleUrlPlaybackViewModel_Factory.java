/*
 * Builds SimpleUrlPlaybackViewModel from two values known only at the call site, a URL and an
 * auto-play flag, plus two ports from Dagger providers. It has no no-argument get, so callers
 * reach it through SimpleUrlPlaybackViewModel_Factory_Impl, which forwards the runtime values
 * here.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.SimpleUrlPlaybackHostPort;

import dagger.internal.Provider;

public final class SimpleUrlPlaybackViewModel_Factory {
  private final Provider<SimpleUrlPlaybackHostPort> hostPortProvider;

  private final Provider<PlaybackRuntimePort> runtimePortProvider;

  private SimpleUrlPlaybackViewModel_Factory(
      Provider<SimpleUrlPlaybackHostPort> hostPortProvider,
      Provider<PlaybackRuntimePort> runtimePortProvider) {
    this.hostPortProvider = hostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
  }

  /**
   * Resolves both port providers on every call. The URL and flag pass through unchanged, ahead of
   * the ports, in the order the view model constructor takes them.
   */
  public SimpleUrlPlaybackViewModel get(String url, boolean autoPlay) {
    return newInstance(url, autoPlay, hostPortProvider.get(), runtimePortProvider.get());
  }

  public static SimpleUrlPlaybackViewModel_Factory create(
      Provider<SimpleUrlPlaybackHostPort> hostPortProvider,
      Provider<PlaybackRuntimePort> runtimePortProvider) {
    return new SimpleUrlPlaybackViewModel_Factory(hostPortProvider, runtimePortProvider);
  }

  public static SimpleUrlPlaybackViewModel newInstance(String url, boolean autoPlay,
      SimpleUrlPlaybackHostPort hostPort, PlaybackRuntimePort runtimePort) {
    return new SimpleUrlPlaybackViewModel(url, autoPlay, hostPort, runtimePort);
  }
}
