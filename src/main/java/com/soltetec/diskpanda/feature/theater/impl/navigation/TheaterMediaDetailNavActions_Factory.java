package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileSelectPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort;

/**
 * Builds TheaterMediaDetailNavActions from two providers, resolving both ports anew on every
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheaterMediaDetailNavActions_Factory implements hq.e_2 {
  // Must yield a TheaterPlaybackPlatformPort; get() casts it unchecked, so a wrong type fails
  // there with ClassCastException.
  private final hq.e_2 playbackPlatformPortProvider;

  // Must yield a TheaterFileSelectPlatformPort, cast unchecked in get().
  private final hq.e_2 fileSelectPlatformPortProvider;

  private TheaterMediaDetailNavActions_Factory(
      hq.e_2 playbackPlatformPortProvider,
      hq.e_2 fileSelectPlatformPortProvider) {
    this.playbackPlatformPortProvider = playbackPlatformPortProvider;
    this.fileSelectPlatformPortProvider = fileSelectPlatformPortProvider;
  }

  @Override
  public TheaterMediaDetailNavActions get() {
    // Argument order matters: the playback port goes first, then the file-select port, matching
    // the constructor.
    return newInstance((TheaterPlaybackPlatformPort) playbackPlatformPortProvider.get(), (TheaterFileSelectPlatformPort) fileSelectPlatformPortProvider.get());
  }

  public static TheaterMediaDetailNavActions_Factory create(
      hq.e_2 playbackPlatformPortProvider,
      hq.e_2 fileSelectPlatformPortProvider) {
    return new TheaterMediaDetailNavActions_Factory(playbackPlatformPortProvider, fileSelectPlatformPortProvider);
  }

  public static TheaterMediaDetailNavActions newInstance(
      TheaterPlaybackPlatformPort playbackPlatformPort,
      TheaterFileSelectPlatformPort fileSelectPlatformPort) {
    return new TheaterMediaDetailNavActions(playbackPlatformPort, fileSelectPlatformPort);
  }
}
