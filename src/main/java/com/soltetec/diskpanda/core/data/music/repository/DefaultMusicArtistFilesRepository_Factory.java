/*
 * Builds DefaultMusicArtistFilesRepository objects for Dagger from a provider of
 * MusicArtistLocalGateway, the same gateway type that the artist albums factory takes. The
 * provider is resolved only when get runs.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicArtistLocalGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicArtistFilesRepository_Factory implements Factory<DefaultMusicArtistFilesRepository> {
  private final Provider<MusicArtistLocalGateway> musicArtistLocalGatewayProvider;

  private DefaultMusicArtistFilesRepository_Factory(
      Provider<MusicArtistLocalGateway> musicArtistLocalGatewayProvider) {
    this.musicArtistLocalGatewayProvider = musicArtistLocalGatewayProvider;
  }

  /**
   * A new repository is built per call; whether it shares a gateway with other repositories
   * depends on how that gateway is bound.
   */
  @Override
  public DefaultMusicArtistFilesRepository get() {
    return newInstance(musicArtistLocalGatewayProvider.get());
  }

  public static DefaultMusicArtistFilesRepository_Factory create(
      Provider<MusicArtistLocalGateway> musicArtistLocalGatewayProvider) {
    return new DefaultMusicArtistFilesRepository_Factory(musicArtistLocalGatewayProvider);
  }

  public static DefaultMusicArtistFilesRepository newInstance(
      MusicArtistLocalGateway musicArtistLocalGateway) {
    return new DefaultMusicArtistFilesRepository(musicArtistLocalGateway);
  }
}
