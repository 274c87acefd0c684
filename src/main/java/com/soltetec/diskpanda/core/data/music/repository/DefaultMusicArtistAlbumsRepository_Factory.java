/*
 * Supplies DefaultMusicArtistAlbumsRepository objects to Dagger from one provider of
 * MusicArtistLocalGateway. The provider is stored by create and only resolved inside get, which
 * forwards the gateway to newInstance.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicArtistLocalGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicArtistAlbumsRepository_Factory implements Factory<DefaultMusicArtistAlbumsRepository> {
  private final Provider<MusicArtistLocalGateway> musicArtistLocalGatewayProvider;

  private DefaultMusicArtistAlbumsRepository_Factory(
      Provider<MusicArtistLocalGateway> musicArtistLocalGatewayProvider) {
    this.musicArtistLocalGatewayProvider = musicArtistLocalGatewayProvider;
  }

  /**
   * Each call asks the provider for a gateway and builds a new repository, so this factory keeps
   * no instance of its own.
   */
  @Override
  public DefaultMusicArtistAlbumsRepository get() {
    return newInstance(musicArtistLocalGatewayProvider.get());
  }

  public static DefaultMusicArtistAlbumsRepository_Factory create(
      Provider<MusicArtistLocalGateway> musicArtistLocalGatewayProvider) {
    return new DefaultMusicArtistAlbumsRepository_Factory(musicArtistLocalGatewayProvider);
  }

  public static DefaultMusicArtistAlbumsRepository newInstance(
      MusicArtistLocalGateway musicArtistLocalGateway) {
    return new DefaultMusicArtistAlbumsRepository(musicArtistLocalGateway);
  }
}
