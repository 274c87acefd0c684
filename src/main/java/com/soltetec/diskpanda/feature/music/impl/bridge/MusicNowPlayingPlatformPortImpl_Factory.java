/*
 * Builds MusicNowPlayingPlatformPortImpl objects for Dagger from one provider of
 * MusicPlaybackConnectionHostPort. The graph calls create once with the provider, then calls get
 * each time it needs an object. newInstance lets callers pass the dependency directly, without a
 * provider.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicNowPlayingPlatformPortImpl_Factory implements Factory {
  private final Provider playbackConnectionHostPortProvider;

  private MusicNowPlayingPlatformPortImpl_Factory(
      Provider playbackConnectionHostPortProvider) {
    this.playbackConnectionHostPortProvider = playbackConnectionHostPortProvider;
  }

  @Override
  public MusicNowPlayingPlatformPortImpl get() {
    // The provider is asked on every call, so each get returns a new object wrapping whatever host
    // port the provider yields at that moment.
    return newInstance((MusicPlaybackConnectionHostPort) playbackConnectionHostPortProvider.get());
  }

  public static MusicNowPlayingPlatformPortImpl_Factory create(
      Provider playbackConnectionHostPortProvider) {
    return new MusicNowPlayingPlatformPortImpl_Factory(playbackConnectionHostPortProvider);
  }

  public static MusicNowPlayingPlatformPortImpl newInstance(
      MusicPlaybackConnectionHostPort playbackConnectionHostPort) {
    return new MusicNowPlayingPlatformPortImpl(playbackConnectionHostPort);
  }
}
