/*
 * Builds DefaultChooseMusicFilesRepository objects for Dagger from one provider of
 * MusicBrowseNetworkGateway. create keeps the provider unresolved. Each get looks up a gateway and
 * hands it to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultChooseMusicFilesRepository_Factory implements Factory<DefaultChooseMusicFilesRepository> {
  private final Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider;

  private DefaultChooseMusicFilesRepository_Factory(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    this.musicBrowseNetworkGatewayProvider = musicBrowseNetworkGatewayProvider;
  }

  /**
   * No caching happens here: every call yields a separate repository, and whether they share one
   * gateway depends on that binding's scope.
   */
  @Override
  public DefaultChooseMusicFilesRepository get() {
    return newInstance(musicBrowseNetworkGatewayProvider.get());
  }

  public static DefaultChooseMusicFilesRepository_Factory create(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    return new DefaultChooseMusicFilesRepository_Factory(musicBrowseNetworkGatewayProvider);
  }

  public static DefaultChooseMusicFilesRepository newInstance(
      MusicBrowseNetworkGateway musicBrowseNetworkGateway) {
    return new DefaultChooseMusicFilesRepository(musicBrowseNetworkGateway);
  }
}
