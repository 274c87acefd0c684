/*
 * Builds DefaultMusicFileListRepository objects for Dagger from a single provider of
 * MusicBrowseNetworkGateway. Nothing is resolved at create time; each get obtains a gateway and
 * constructs the repository through newInstance.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicFileListRepository_Factory implements Factory<DefaultMusicFileListRepository> {
  private final Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider;

  private DefaultMusicFileListRepository_Factory(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    this.musicBrowseNetworkGatewayProvider = musicBrowseNetworkGatewayProvider;
  }

  /**
   * Every call builds a new repository with a newly requested gateway, so no state is carried
   * between calls here.
   */
  @Override
  public DefaultMusicFileListRepository get() {
    return newInstance(musicBrowseNetworkGatewayProvider.get());
  }

  public static DefaultMusicFileListRepository_Factory create(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    return new DefaultMusicFileListRepository_Factory(musicBrowseNetworkGatewayProvider);
  }

  public static DefaultMusicFileListRepository newInstance(
      MusicBrowseNetworkGateway musicBrowseNetworkGateway) {
    return new DefaultMusicFileListRepository(musicBrowseNetworkGateway);
  }
}
