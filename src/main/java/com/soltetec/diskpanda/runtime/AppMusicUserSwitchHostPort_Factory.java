/*
 * Builds AppMusicUserSwitchHostPort objects from one provider of a
 * MusicPlaybackConnectionHostPort. create() wraps that provider in a factory, get() pulls the
 * dependency from it, and newInstance() passes the dependency to the constructor.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

public final class AppMusicUserSwitchHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider musicPlaybackConnectionHostPortProvider;

  private AppMusicUserSwitchHostPort_Factory(
      dagger.internal.Provider musicPlaybackConnectionHostPortProvider) {
    this.musicPlaybackConnectionHostPortProvider = musicPlaybackConnectionHostPortProvider;
  }

  @Override
  public AppMusicUserSwitchHostPort get() {
    // A new port is constructed on every call. The raw provider is cast, so a provider of the
    // wrong type fails here at runtime rather than at compile time.
    return newInstance((MusicPlaybackConnectionHostPort) musicPlaybackConnectionHostPortProvider.get());
  }

  public static AppMusicUserSwitchHostPort_Factory create(
      dagger.internal.Provider musicPlaybackConnectionHostPortProvider) {
    return new AppMusicUserSwitchHostPort_Factory(musicPlaybackConnectionHostPortProvider);
  }

  public static AppMusicUserSwitchHostPort newInstance(
      MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort) {
    return new AppMusicUserSwitchHostPort(musicPlaybackConnectionHostPort);
  }
}
