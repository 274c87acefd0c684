package com.soltetec.diskpanda.core.data.theater.repository;

import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import di.DependencyProvider;

/**
 * Builds a DefaultFavoriteMovieCollectRepository over the remote theater gateway, resolved on each
 * get call.
 */
public final class DefaultFavoriteMovieCollectRepository_Factory implements DependencyProvider {
  private final DependencyProvider gatewayProvider;

  private DefaultFavoriteMovieCollectRepository_Factory(
      DependencyProvider gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DefaultFavoriteMovieCollectRepository get() {
    // Throws ClassCastException if the provider yields anything other than a
    // TheaterHomeRemoteGateway.
    return newInstance((TheaterHomeRemoteGateway) gatewayProvider.get());
  }

  public static DefaultFavoriteMovieCollectRepository_Factory create(
      DependencyProvider gatewayProvider) {
    return new DefaultFavoriteMovieCollectRepository_Factory(gatewayProvider);
  }

  public static DefaultFavoriteMovieCollectRepository newInstance(
      TheaterHomeRemoteGateway gateway) {
    return new DefaultFavoriteMovieCollectRepository(gateway);
  }
}
