/*
 * Supplies PlaybackMusicCastPlatformPortImpl to Dagger, wiring in a
 * MusicPlaybackConnectionHostPort from the music feature. The factory keeps only the provider, so
 * nothing is resolved until get() runs. Each get() call fetches the port again and constructs a
 * new implementation through newInstance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackMusicCastPlatformPortImpl_Factory implements Factory {
  /**
   * Untyped provider; its result is cast in get().
   */
  private final Provider musicPlaybackConnectionHostPortProvider;

  private PlaybackMusicCastPlatformPortImpl_Factory(
      Provider musicPlaybackConnectionHostPortProvider) {
    this.musicPlaybackConnectionHostPortProvider = musicPlaybackConnectionHostPortProvider;
  }

  @Override
  public PlaybackMusicCastPlatformPortImpl get() {
    return newInstance((MusicPlaybackConnectionHostPort) musicPlaybackConnectionHostPortProvider.get());
  }

  public static PlaybackMusicCastPlatformPortImpl_Factory create(
      Provider musicPlaybackConnectionHostPortProvider) {
    return new PlaybackMusicCastPlatformPortImpl_Factory(musicPlaybackConnectionHostPortProvider);
  }

  public static PlaybackMusicCastPlatformPortImpl newInstance(
      MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort) {
    return new PlaybackMusicCastPlatformPortImpl(musicPlaybackConnectionHostPort);
  }
}
