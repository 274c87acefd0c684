/*
 * Builds TheaterFavoriteHostPortImpl objects for Dagger's object graph from two dependencies, a
 * TheaterHomeRepository and a TheaterHomeRemoteGateway. Callers obtain a factory through create,
 * which stores the two providers. Each later get() resolves both providers and passes the values
 * to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFavoriteHostPortImpl_Factory implements Factory<TheaterFavoriteHostPortImpl> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private final Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider;

  private TheaterFavoriteHostPortImpl_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.theaterHomeRemoteGatewayProvider = theaterHomeRemoteGatewayProvider;
  }

  @Override
  public TheaterFavoriteHostPortImpl get() {
    // Each call resolves both providers in argument order, repository first and then gateway, and
    // constructs a new object; whether the dependencies themselves are shared depends on how the
    // providers are scoped.
    return newInstance(theaterHomeRepositoryProvider.get(), theaterHomeRemoteGatewayProvider.get());
  }

  public static TheaterFavoriteHostPortImpl_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider) {
    return new TheaterFavoriteHostPortImpl_Factory(theaterHomeRepositoryProvider, theaterHomeRemoteGatewayProvider);
  }

  public static TheaterFavoriteHostPortImpl newInstance(TheaterHomeRepository theaterHomeRepository,
      TheaterHomeRemoteGateway theaterHomeRemoteGateway) {
    return new TheaterFavoriteHostPortImpl(theaterHomeRepository, theaterHomeRemoteGateway);
  }
}
