/*
 * Creates PlaybackPortsAccessViewModel for Dagger from a single PlaybackCompositionPorts provider.
 * create stores the provider, get resolves it on each call, and newInstance passes the result to
 * the view model constructor.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages;

import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackPortsAccessViewModel_Factory implements Factory<PlaybackPortsAccessViewModel> {
  private final Provider<PlaybackCompositionPorts> compositionPortsProvider;

  private PlaybackPortsAccessViewModel_Factory(
      Provider<PlaybackCompositionPorts> compositionPortsProvider) {
    this.compositionPortsProvider = compositionPortsProvider;
  }

  @Override
  public PlaybackPortsAccessViewModel get() {
    // Nothing is cached, so each call builds a new view model around whatever the provider returns
    // at that moment.
    return newInstance(compositionPortsProvider.get());
  }

  public static PlaybackPortsAccessViewModel_Factory create(
      Provider<PlaybackCompositionPorts> compositionPortsProvider) {
    return new PlaybackPortsAccessViewModel_Factory(compositionPortsProvider);
  }

  public static PlaybackPortsAccessViewModel newInstance(
      PlaybackCompositionPorts compositionPorts) {
    return new PlaybackPortsAccessViewModel(compositionPorts);
  }
}
