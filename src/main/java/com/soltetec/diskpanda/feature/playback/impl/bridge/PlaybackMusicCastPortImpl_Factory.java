/*
 * Supplies PlaybackMusicCastPortImpl to Dagger, layering it over a PlaybackMusicCastPlatformPort
 * taken from the stored provider. create() only captures the provider. Each get() call resolves
 * the platform port and hands it to newInstance, so every call produces a new wrapper.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackMusicCastPortImpl_Factory implements Factory {
  private final Provider playbackMusicCastPlatformPortProvider;

  private PlaybackMusicCastPortImpl_Factory(
      Provider playbackMusicCastPlatformPortProvider) {
    this.playbackMusicCastPlatformPortProvider = playbackMusicCastPlatformPortProvider;
  }

  @Override
  public PlaybackMusicCastPortImpl get() {
    // Cast of the raw provider value; a wrongly bound provider fails here with ClassCastException.
    return newInstance((PlaybackMusicCastPlatformPort) playbackMusicCastPlatformPortProvider.get());
  }

  public static PlaybackMusicCastPortImpl_Factory create(
      Provider playbackMusicCastPlatformPortProvider) {
    return new PlaybackMusicCastPortImpl_Factory(playbackMusicCastPlatformPortProvider);
  }

  public static PlaybackMusicCastPortImpl newInstance(
      PlaybackMusicCastPlatformPort playbackMusicCastPlatformPort) {
    return new PlaybackMusicCastPortImpl(playbackMusicCastPlatformPort);
  }
}
