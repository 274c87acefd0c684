/*
 * Builds MusicPlaybackConnectionPlatformPortImpl objects for Dagger from two inputs: a
 * MusicPlaybackConnectionHostPort, held as hostProvider, and a MusicFilePreviewParsePlatformPort.
 * create stores both providers. get asks each one once, host first, and newInstance passes them to
 * the constructor in that order. The same host port type also feeds
 * MusicNowPlayingPlatformPortImpl, and the preview parse port type is also the last input of
 * MusicPlayRuntimePortImpl.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlaybackConnectionPlatformPortImpl_Factory implements Factory {
  private final Provider hostProvider;

  private final Provider musicFilePreviewParsePlatformPortProvider;

  private MusicPlaybackConnectionPlatformPortImpl_Factory(
      Provider hostProvider,
      Provider musicFilePreviewParsePlatformPortProvider) {
    this.hostProvider = hostProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
  }

  @Override
  public MusicPlaybackConnectionPlatformPortImpl get() {
    // Both providers are read on every call, so each new object gets whatever values they return
    // at that moment.
    return newInstance((MusicPlaybackConnectionHostPort) hostProvider.get(), (MusicFilePreviewParsePlatformPort) musicFilePreviewParsePlatformPortProvider.get());
  }

  public static MusicPlaybackConnectionPlatformPortImpl_Factory create(
      Provider hostProvider,
      Provider musicFilePreviewParsePlatformPortProvider) {
    return new MusicPlaybackConnectionPlatformPortImpl_Factory(hostProvider, musicFilePreviewParsePlatformPortProvider);
  }

  public static MusicPlaybackConnectionPlatformPortImpl newInstance(
      MusicPlaybackConnectionHostPort host,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort) {
    return new MusicPlaybackConnectionPlatformPortImpl(host, musicFilePreviewParsePlatformPort);
  }
}
