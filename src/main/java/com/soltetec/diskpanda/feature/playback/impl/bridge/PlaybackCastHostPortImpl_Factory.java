/*
 * Builds PlaybackCastHostPortImpl objects from a PlaybackCastIconPort. The icon port is supplied
 * by the Provider given to create, and each get yields a new host port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackCastHostPortImpl_Factory implements Factory {
  private final Provider playbackCastIconPortProvider;

  private PlaybackCastHostPortImpl_Factory(
      Provider playbackCastIconPortProvider) {
    this.playbackCastIconPortProvider = playbackCastIconPortProvider;
  }

  @Override
  public PlaybackCastHostPortImpl get() {
    // The raw provider is resolved and cast on each call, so a binding of the wrong type surfaces
    // here as ClassCastException. The provider's scoping decides whether icon ports are shared.
    return newInstance((PlaybackCastIconPort) playbackCastIconPortProvider.get());
  }

  public static PlaybackCastHostPortImpl_Factory create(
      Provider playbackCastIconPortProvider) {
    return new PlaybackCastHostPortImpl_Factory(playbackCastIconPortProvider);
  }

  public static PlaybackCastHostPortImpl newInstance(
      PlaybackCastIconPort playbackCastIconPort) {
    return new PlaybackCastHostPortImpl(playbackCastIconPort);
  }
}
