/*
 * Supplies DefaultFavoriteMovieCollectRepository objects to Dagger, backed by a
 * TheaterHomeRemoteGateway provider. get pulls a gateway from it and passes it through newInstance
 * to the repository constructor.
 */
package com.soltetec.diskpanda.core.data.theater.repository;

import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFavoriteMovieCollectRepository_Factory implements Factory {
  private final Provider gatewayProvider;

  private DefaultFavoriteMovieCollectRepository_Factory(
      Provider gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DefaultFavoriteMovieCollectRepository get() {
    // A new repository is built on every get. Whether the gateway is shared between repositories
    // depends on the provider passed to create.
    return newInstance((TheaterHomeRemoteGateway) gatewayProvider.get());
  }

  public static DefaultFavoriteMovieCollectRepository_Factory create(
      Provider gatewayProvider) {
    return new DefaultFavoriteMovieCollectRepository_Factory(gatewayProvider);
  }

  public static DefaultFavoriteMovieCollectRepository newInstance(
      TheaterHomeRemoteGateway gateway) {
    return new DefaultFavoriteMovieCollectRepository(gateway);
  }
}
