package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import hq.e_2;

/**
 * Builds MusicPlaybackConnectionPlatformPortImpl from a host supplier and a preview-parse
 * supplier. Both fields share one type, so their order is not enforced by the compiler.
 */
@SuppressWarnings("unchecked")
public final class MusicPlaybackConnectionPlatformPortImpl_Factory implements e_2 {
  private final e_2 hostProvider;

  private final e_2 musicFilePreviewParsePlatformPortProvider;

  private MusicPlaybackConnectionPlatformPortImpl_Factory(
      e_2 hostProvider,
      e_2 musicFilePreviewParsePlatformPortProvider) {
    this.hostProvider = hostProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
  }

  /**
   * The host is fetched before the parse port. If fetching the host throws, the parse supplier is
   * never asked.
   */
  @Override
  public MusicPlaybackConnectionPlatformPortImpl get() {
    // Swapped suppliers are caught only here, as ClassCastException on the first cast.
    return newInstance((MusicPlaybackConnectionHostPort) hostProvider.get(), (MusicFilePreviewParsePlatformPort) musicFilePreviewParsePlatformPortProvider.get());
  }

  /**
   * The arguments must be the host supplier first, then the preview-parse supplier, matching the
   * constructor.
   */
  public static MusicPlaybackConnectionPlatformPortImpl_Factory create(
      e_2 hostProvider,
      e_2 musicFilePreviewParsePlatformPortProvider) {
    return new MusicPlaybackConnectionPlatformPortImpl_Factory(hostProvider, musicFilePreviewParsePlatformPortProvider);
  }

  public static MusicPlaybackConnectionPlatformPortImpl newInstance(
      MusicPlaybackConnectionHostPort host,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort) {
    return new MusicPlaybackConnectionPlatformPortImpl(host, musicFilePreviewParsePlatformPort);
  }
}
