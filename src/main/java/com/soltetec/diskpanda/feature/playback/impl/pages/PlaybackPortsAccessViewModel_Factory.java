package com.soltetec.diskpanda.feature.playback.impl.pages;

import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts;

import hq.e_2;

/**
 * Builds a PlaybackPortsAccessViewModel from one provider, resolving it again on every get().
 */
public final class PlaybackPortsAccessViewModel_Factory implements e_2<PlaybackPortsAccessViewModel> {
  private final e_2<PlaybackCompositionPorts> compositionPortsProvider;

  private PlaybackPortsAccessViewModel_Factory(
      e_2<PlaybackCompositionPorts> compositionPortsProvider) {
    this.compositionPortsProvider = compositionPortsProvider;
  }

  @Override
  public PlaybackPortsAccessViewModel get() {
    return newInstance(compositionPortsProvider.get());
  }

  public static PlaybackPortsAccessViewModel_Factory create(
      e_2<PlaybackCompositionPorts> compositionPortsProvider) {
    return new PlaybackPortsAccessViewModel_Factory(compositionPortsProvider);
  }

  /**
   * Builds from an existing PlaybackCompositionPorts instance without going through a provider.
   */
  public static PlaybackPortsAccessViewModel newInstance(
      PlaybackCompositionPorts compositionPorts) {
    return new PlaybackPortsAccessViewModel(compositionPorts);
  }
}
