/*
 * Builds TheaterRecentListHostPortImpl from the theater home repository and the home remote
 * gateway, each supplied by its own Dagger Provider. create takes the providers in that order, and
 * get resolves both on every call, repository first. newInstance then constructs a new object each
 * time.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterRecentListHostPortImpl_Factory implements Factory {
  private final Provider theaterHomeRepositoryProvider;

  private final Provider theaterHomeRemoteGatewayProvider;

  /**
   * Repository comes before gateway here, matching create and newInstance. All three pass their
   * arguments by position, so swapping two of them would cause a ClassCastException in get.
   */
  private TheaterRecentListHostPortImpl_Factory(
      Provider theaterHomeRepositoryProvider,
      Provider theaterHomeRemoteGatewayProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.theaterHomeRemoteGatewayProvider = theaterHomeRemoteGatewayProvider;
  }

  @Override
  public TheaterRecentListHostPortImpl get() {
    return newInstance((TheaterHomeRepository) theaterHomeRepositoryProvider.get(), (TheaterHomeRemoteGateway) theaterHomeRemoteGatewayProvider.get());
  }

  public static TheaterRecentListHostPortImpl_Factory create(
      Provider theaterHomeRepositoryProvider,
      Provider theaterHomeRemoteGatewayProvider) {
    return new TheaterRecentListHostPortImpl_Factory(theaterHomeRepositoryProvider, theaterHomeRemoteGatewayProvider);
  }

  public static TheaterRecentListHostPortImpl newInstance(
      TheaterHomeRepository theaterHomeRepository,
      TheaterHomeRemoteGateway theaterHomeRemoteGateway) {
    return new TheaterRecentListHostPortImpl(theaterHomeRepository, theaterHomeRemoteGateway);
  }
}
