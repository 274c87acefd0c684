/*
 * Builds DefaultMusicListRepository objects for Dagger from a provider of
 * MusicBrowseNetworkGateway and a provider of MusicListRefreshGateway. create only stores the two
 * providers. get resolves them, browse gateway first, and newInstance passes them to the
 * constructor in that same order.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway;
import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicListRepository_Factory implements Factory<DefaultMusicListRepository> {
  private final Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider;

  private final Provider<MusicListRefreshGateway> musicListRefreshGatewayProvider;

  private DefaultMusicListRepository_Factory(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider,
      Provider<MusicListRefreshGateway> musicListRefreshGatewayProvider) {
    this.musicBrowseNetworkGatewayProvider = musicBrowseNetworkGatewayProvider;
    this.musicListRefreshGatewayProvider = musicListRefreshGatewayProvider;
  }

  /**
   * Both providers are queried on every call, so each returned repository has its own lookups; any
   * sharing of gateways comes from their bindings.
   */
  @Override
  public DefaultMusicListRepository get() {
    return newInstance(musicBrowseNetworkGatewayProvider.get(), musicListRefreshGatewayProvider.get());
  }

  public static DefaultMusicListRepository_Factory create(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider,
      Provider<MusicListRefreshGateway> musicListRefreshGatewayProvider) {
    return new DefaultMusicListRepository_Factory(musicBrowseNetworkGatewayProvider, musicListRefreshGatewayProvider);
  }

  /**
   * This method builds the repository from values the caller already holds and skips the
   * providers; get uses it after resolving them.
   */
  public static DefaultMusicListRepository newInstance(
      MusicBrowseNetworkGateway musicBrowseNetworkGateway,
      MusicListRefreshGateway musicListRefreshGateway) {
    return new DefaultMusicListRepository(musicBrowseNetworkGateway, musicListRefreshGateway);
  }
}
