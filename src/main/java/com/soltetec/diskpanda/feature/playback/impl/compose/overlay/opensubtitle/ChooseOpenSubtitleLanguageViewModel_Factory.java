/*
 * Builds ChooseOpenSubtitleLanguageViewModel instances for injection: create stores a provider of
 * the host port, and each get call asks that provider for a port, casts it to OpenSubtitleHostPort
 * and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseOpenSubtitleLanguageViewModel_Factory implements Factory {
  private final Provider portProvider;

  private ChooseOpenSubtitleLanguageViewModel_Factory(Provider portProvider) {
    this.portProvider = portProvider;
  }

  @Override
  public ChooseOpenSubtitleLanguageViewModel get() {
    // The port is fetched on every get, so each view model receives whatever the provider returns
    // at that moment.
    return newInstance((OpenSubtitleHostPort) portProvider.get());
  }

  public static ChooseOpenSubtitleLanguageViewModel_Factory create(Provider portProvider) {
    return new ChooseOpenSubtitleLanguageViewModel_Factory(portProvider);
  }

  public static ChooseOpenSubtitleLanguageViewModel newInstance(OpenSubtitleHostPort port) {
    return new ChooseOpenSubtitleLanguageViewModel(port);
  }
}
