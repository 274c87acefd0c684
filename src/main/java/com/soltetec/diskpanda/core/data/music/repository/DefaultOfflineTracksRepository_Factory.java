/*
 * Creates DefaultOfflineTracksRepository objects for Dagger: each get() takes a
 * MusicOfflineLocalGateway from the provider given to create() and builds a new repository through
 * newInstance().
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineTracksRepository_Factory implements Factory {
  /**
   * Held for the factory's lifetime and asked for a gateway on every get(); its untyped value is
   * cast, so a provider of another type fails only when get() runs.
   */
  private final Provider musicOfflineLocalGatewayProvider;

  private DefaultOfflineTracksRepository_Factory(
      Provider musicOfflineLocalGatewayProvider) {
    this.musicOfflineLocalGatewayProvider = musicOfflineLocalGatewayProvider;
  }

  @Override
  public DefaultOfflineTracksRepository get() {
    return newInstance((MusicOfflineLocalGateway) musicOfflineLocalGatewayProvider.get());
  }

  public static DefaultOfflineTracksRepository_Factory create(
      Provider musicOfflineLocalGatewayProvider) {
    return new DefaultOfflineTracksRepository_Factory(musicOfflineLocalGatewayProvider);
  }

  public static DefaultOfflineTracksRepository newInstance(
      MusicOfflineLocalGateway musicOfflineLocalGateway) {
    return new DefaultOfflineTracksRepository(musicOfflineLocalGateway);
  }
}
