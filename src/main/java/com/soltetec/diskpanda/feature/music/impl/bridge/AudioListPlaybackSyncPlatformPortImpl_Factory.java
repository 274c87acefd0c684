/*
 * Creates AudioListPlaybackSyncPlatformPortImpl for Dagger around one
 * AudioListPlaybackSyncHostPort, obtained from its provider each time get() runs. Each platform
 * port is new, while whether the wrapped host port is shared depends on that provider.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioListPlaybackSyncPlatformPortImpl_Factory implements Factory<AudioListPlaybackSyncPlatformPortImpl> {
  private final Provider<AudioListPlaybackSyncHostPort> playbackSyncHostPortProvider;

  private AudioListPlaybackSyncPlatformPortImpl_Factory(
      Provider<AudioListPlaybackSyncHostPort> playbackSyncHostPortProvider) {
    this.playbackSyncHostPortProvider = playbackSyncHostPortProvider;
  }

  @Override
  public AudioListPlaybackSyncPlatformPortImpl get() {
    return newInstance(playbackSyncHostPortProvider.get());
  }

  public static AudioListPlaybackSyncPlatformPortImpl_Factory create(
      Provider<AudioListPlaybackSyncHostPort> playbackSyncHostPortProvider) {
    return new AudioListPlaybackSyncPlatformPortImpl_Factory(playbackSyncHostPortProvider);
  }

  /**
   * A caller already holding a host port can build the platform port here directly, without going
   * through a provider.
   */
  public static AudioListPlaybackSyncPlatformPortImpl newInstance(
      AudioListPlaybackSyncHostPort playbackSyncHostPort) {
    return new AudioListPlaybackSyncPlatformPortImpl(playbackSyncHostPort);
  }
}
