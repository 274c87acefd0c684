package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.SimpleUrlPlaybackHostPort;

import hq.e_2;

/**
 * Not itself a provider. Each view model needs a URL and an autoplay flag at call time, and these
 * are combined with the injected ports.
 */
public final class SimpleUrlPlaybackViewModel_Factory {
  private final e_2<SimpleUrlPlaybackHostPort> hostPortProvider;

  private final e_2<PlaybackRuntimePort> runtimePortProvider;

  private SimpleUrlPlaybackViewModel_Factory(
      e_2<SimpleUrlPlaybackHostPort> hostPortProvider,
      e_2<PlaybackRuntimePort> runtimePortProvider) {
    this.hostPortProvider = hostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
  }

  /**
   * Both ports are resolved again on each call, while url and autoPlay come from the caller
   * unchanged.
   */
  public SimpleUrlPlaybackViewModel get(String url, boolean autoPlay) {
    return newInstance(url, autoPlay, hostPortProvider.get(), runtimePortProvider.get());
  }

  public static SimpleUrlPlaybackViewModel_Factory create(
      e_2<SimpleUrlPlaybackHostPort> hostPortProvider,
      e_2<PlaybackRuntimePort> runtimePortProvider) {
    return new SimpleUrlPlaybackViewModel_Factory(hostPortProvider, runtimePortProvider);
  }

  /**
   * Builds directly from ready ports and the caller's values, bypassing the providers.
   */
  public static SimpleUrlPlaybackViewModel newInstance(String url, boolean autoPlay,
      SimpleUrlPlaybackHostPort hostPort, PlaybackRuntimePort runtimePort) {
    return new SimpleUrlPlaybackViewModel(url, autoPlay, hostPort, runtimePort);
  }
}
