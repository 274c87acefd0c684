/*
 * Wires PlaybackTranscodeUiPlatformPortImpl for dependency injection from two providers, one for
 * the playback runtime port and one for the transcode hint layout platform port. create stores
 * both providers. Each get call fetches one value from each, runtime port first, and hands them to
 * newInstance, which builds a new instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutPlatformPort;

import dagger.internal.Provider;

public final class PlaybackTranscodeUiPlatformPortImpl_Factory implements Provider<PlaybackTranscodeUiPlatformPortImpl> {
  private final Provider<PlaybackRuntimePort> runtimePortProvider;

  private final Provider<PlaybackTranscodeHintLayoutPlatformPort> layoutPlatformPortProvider;

  private PlaybackTranscodeUiPlatformPortImpl_Factory(
      Provider<PlaybackRuntimePort> runtimePortProvider,
      Provider<PlaybackTranscodeHintLayoutPlatformPort> layoutPlatformPortProvider) {
    this.runtimePortProvider = runtimePortProvider;
    this.layoutPlatformPortProvider = layoutPlatformPortProvider;
  }

  @Override
  public PlaybackTranscodeUiPlatformPortImpl get() {
    // The fetched values are not kept, so two get calls build two objects that may or may not
    // share the same ports, depending on how each provider is scoped.
    return newInstance(runtimePortProvider.get(), layoutPlatformPortProvider.get());
  }

  public static PlaybackTranscodeUiPlatformPortImpl_Factory create(
      Provider<PlaybackRuntimePort> runtimePortProvider,
      Provider<PlaybackTranscodeHintLayoutPlatformPort> layoutPlatformPortProvider) {
    return new PlaybackTranscodeUiPlatformPortImpl_Factory(runtimePortProvider, layoutPlatformPortProvider);
  }

  public static PlaybackTranscodeUiPlatformPortImpl newInstance(PlaybackRuntimePort runtimePort,
      PlaybackTranscodeHintLayoutPlatformPort layoutPlatformPort) {
    return new PlaybackTranscodeUiPlatformPortImpl(runtimePort, layoutPlatformPort);
  }
}
