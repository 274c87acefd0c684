/*
 * Builds DefaultMusicRepository objects for Dagger from three providers, for a
 * MusicHomeCacheGateway, a MusicHomeRemoteGateway and a MusicHomePresentationGateway. create only
 * stores them. get resolves all three in constructor order, cache then remote then presentation,
 * and passes them to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicHomeCacheGateway;
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway;
import com.soltetec.diskpanda.core.data.music.source.MusicHomeRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicRepository_Factory implements Factory<DefaultMusicRepository> {
  private final Provider<MusicHomeCacheGateway> cacheGatewayProvider;

  private final Provider<MusicHomeRemoteGateway> remoteGatewayProvider;

  private final Provider<MusicHomePresentationGateway> presentationGatewayProvider;

  private DefaultMusicRepository_Factory(
      Provider<MusicHomeCacheGateway> cacheGatewayProvider,
      Provider<MusicHomeRemoteGateway> remoteGatewayProvider,
      Provider<MusicHomePresentationGateway> presentationGatewayProvider) {
    this.cacheGatewayProvider = cacheGatewayProvider;
    this.remoteGatewayProvider = remoteGatewayProvider;
    this.presentationGatewayProvider = presentationGatewayProvider;
  }

  /**
   * All three providers are queried again on every call, and a new repository is returned each
   * time, so reuse of any gateway depends on its binding's scope.
   */
  @Override
  public DefaultMusicRepository get() {
    return newInstance(cacheGatewayProvider.get(), remoteGatewayProvider.get(), presentationGatewayProvider.get());
  }

  public static DefaultMusicRepository_Factory create(
      Provider<MusicHomeCacheGateway> cacheGatewayProvider,
      Provider<MusicHomeRemoteGateway> remoteGatewayProvider,
      Provider<MusicHomePresentationGateway> presentationGatewayProvider) {
    return new DefaultMusicRepository_Factory(cacheGatewayProvider, remoteGatewayProvider, presentationGatewayProvider);
  }

  /**
   * The three parameters have distinct types, so placing them in the wrong order would fail to
   * compile rather than mix up the gateways.
   */
  public static DefaultMusicRepository newInstance(MusicHomeCacheGateway cacheGateway,
      MusicHomeRemoteGateway remoteGateway, MusicHomePresentationGateway presentationGateway) {
    return new DefaultMusicRepository(cacheGateway, remoteGateway, presentationGateway);
  }
}
