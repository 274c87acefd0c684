/*
 * Builds MediaDetailTrailerUrlResolver around the playback API's SimpleUrlPlaybackHostPort,
 * resolving that port only when get is called.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.SimpleUrlPlaybackHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaDetailTrailerUrlResolver_Factory implements Factory<MediaDetailTrailerUrlResolver> {
  private final Provider<SimpleUrlPlaybackHostPort> hostPortProvider;

  /**
   * Private, so factories come only from create. The single provider is stored without being
   * resolved.
   */
  private MediaDetailTrailerUrlResolver_Factory(Provider<SimpleUrlPlaybackHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MediaDetailTrailerUrlResolver get() {
    return newInstance(hostPortProvider.get());
  }

  public static MediaDetailTrailerUrlResolver_Factory create(
      Provider<SimpleUrlPlaybackHostPort> hostPortProvider) {
    return new MediaDetailTrailerUrlResolver_Factory(hostPortProvider);
  }

  /**
   * Constructs the resolver directly from a host port the caller already holds.
   */
  public static MediaDetailTrailerUrlResolver newInstance(SimpleUrlPlaybackHostPort hostPort) {
    return new MediaDetailTrailerUrlResolver(hostPort);
  }
}
