/*
 * Dagger factory that builds TheaterMediaDetailNavActions from two providers. create stores the
 * providers. Each get asks both providers for a port and hands them to newInstance, so every get
 * call constructs a new actions object.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileSelectPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheaterMediaDetailNavActions_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider playbackPlatformPortProvider;

  private final dagger.internal.Provider fileSelectPlatformPortProvider;

  private TheaterMediaDetailNavActions_Factory(
      dagger.internal.Provider playbackPlatformPortProvider,
      dagger.internal.Provider fileSelectPlatformPortProvider) {
    this.playbackPlatformPortProvider = playbackPlatformPortProvider;
    this.fileSelectPlatformPortProvider = fileSelectPlatformPortProvider;
  }

  @Override
  public TheaterMediaDetailNavActions get() {
    // The providers are raw, so these casts are checked only at runtime. The playback port must
    // come first and the file-select port second to match the constructor.
    return newInstance((TheaterPlaybackPlatformPort) playbackPlatformPortProvider.get(), (TheaterFileSelectPlatformPort) fileSelectPlatformPortProvider.get());
  }

  public static TheaterMediaDetailNavActions_Factory create(
      dagger.internal.Provider playbackPlatformPortProvider,
      dagger.internal.Provider fileSelectPlatformPortProvider) {
    return new TheaterMediaDetailNavActions_Factory(playbackPlatformPortProvider, fileSelectPlatformPortProvider);
  }

  // Builds the object directly from ports, for callers that already hold them and need no
  // providers.
  public static TheaterMediaDetailNavActions newInstance(
      TheaterPlaybackPlatformPort playbackPlatformPort,
      TheaterFileSelectPlatformPort fileSelectPlatformPort) {
    return new TheaterMediaDetailNavActions(playbackPlatformPort, fileSelectPlatformPort);
  }
}
