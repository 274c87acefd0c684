/*
 * Builds AddMediaToMovieListHostPortImpl objects for Dagger from two dependencies, a
 * TheaterHomeRepository and a TheaterHomeRemoteGateway, each held behind its own provider. create
 * stores both providers. get resolves them and forwards them to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMediaToMovieListHostPortImpl_Factory implements Factory<AddMediaToMovieListHostPortImpl> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private final Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider;

  private AddMediaToMovieListHostPortImpl_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.theaterHomeRemoteGatewayProvider = theaterHomeRemoteGatewayProvider;
  }

  @Override
  public AddMediaToMovieListHostPortImpl get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // gateway provider. Each get call builds a fresh host port around whatever the two providers
    // yield.
    return newInstance(theaterHomeRepositoryProvider.get(), theaterHomeRemoteGatewayProvider.get());
  }

  public static AddMediaToMovieListHostPortImpl_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider) {
    return new AddMediaToMovieListHostPortImpl_Factory(theaterHomeRepositoryProvider, theaterHomeRemoteGatewayProvider);
  }

  public static AddMediaToMovieListHostPortImpl newInstance(
      TheaterHomeRepository theaterHomeRepository, TheaterHomeRemoteGateway theaterHomeRemoteGateway) {
    return new AddMediaToMovieListHostPortImpl(theaterHomeRepository, theaterHomeRemoteGateway);
  }
}
