/*
 * Builds DefaultMusicAlbumsRepository objects for Dagger from a provider of
 * MusicBrowseNetworkGateway and a provider of MusicAlbumListRefreshGateway. create only stores the
 * providers. get resolves both and passes them to newInstance in the constructor's order, with the
 * browse gateway first and the refresh gateway second.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicAlbumListRefreshGateway;
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicAlbumsRepository_Factory implements Factory<DefaultMusicAlbumsRepository> {
  private final Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider;

  private final Provider<MusicAlbumListRefreshGateway> musicAlbumListRefreshGatewayProvider;

  private DefaultMusicAlbumsRepository_Factory(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider,
      Provider<MusicAlbumListRefreshGateway> musicAlbumListRefreshGatewayProvider) {
    this.musicBrowseNetworkGatewayProvider = musicBrowseNetworkGatewayProvider;
    this.musicAlbumListRefreshGatewayProvider = musicAlbumListRefreshGatewayProvider;
  }

  /**
   * Both providers are queried again on every call, the browse gateway first, and a new repository
   * is returned each time.
   */
  @Override
  public DefaultMusicAlbumsRepository get() {
    return newInstance(musicBrowseNetworkGatewayProvider.get(), musicAlbumListRefreshGatewayProvider.get());
  }

  public static DefaultMusicAlbumsRepository_Factory create(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider,
      Provider<MusicAlbumListRefreshGateway> musicAlbumListRefreshGatewayProvider) {
    return new DefaultMusicAlbumsRepository_Factory(musicBrowseNetworkGatewayProvider, musicAlbumListRefreshGatewayProvider);
  }

  /**
   * This method builds the repository from ready gateways without touching the providers; a
   * constructor change must be matched here and in get.
   */
  public static DefaultMusicAlbumsRepository newInstance(
      MusicBrowseNetworkGateway musicBrowseNetworkGateway,
      MusicAlbumListRefreshGateway musicAlbumListRefreshGateway) {
    return new DefaultMusicAlbumsRepository(musicBrowseNetworkGateway, musicAlbumListRefreshGateway);
  }
}
