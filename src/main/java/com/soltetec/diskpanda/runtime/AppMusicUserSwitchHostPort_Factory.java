package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

/**
 * Factory that builds an AppMusicUserSwitchHostPort from one provider, resolved on every get call.
 */
public final class AppMusicUserSwitchHostPort_Factory implements hq.e_2 {
  private final hq.e_2 musicPlaybackConnectionHostPortProvider;

  private AppMusicUserSwitchHostPort_Factory(
      hq.e_2 musicPlaybackConnectionHostPortProvider) {
    this.musicPlaybackConnectionHostPortProvider = musicPlaybackConnectionHostPortProvider;
  }

  @Override
  public AppMusicUserSwitchHostPort get() {
    // A new port is built on each call, and the provider's get result is cast, so a provider of
    // another type fails here at runtime.
    return newInstance((MusicPlaybackConnectionHostPort) musicPlaybackConnectionHostPortProvider.get());
  }

  public static AppMusicUserSwitchHostPort_Factory create(
      hq.e_2 musicPlaybackConnectionHostPortProvider) {
    return new AppMusicUserSwitchHostPort_Factory(musicPlaybackConnectionHostPortProvider);
  }

  public static AppMusicUserSwitchHostPort newInstance(
      MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort) {
    return new AppMusicUserSwitchHostPort(musicPlaybackConnectionHostPort);
  }
}
