/*
 * Lets Dagger build ActorDetailHostPortImpl from a provider of TheaterMediaNetworkDataSource.
 * create wraps the provider, and each get call resolves it and passes the result to newInstance,
 * which calls the constructor.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActorDetailHostPortImpl_Factory implements Factory {
  private final Provider theaterMediaNetworkDataSourceProvider;

  private ActorDetailHostPortImpl_Factory(
      Provider theaterMediaNetworkDataSourceProvider) {
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
  }

  @Override
  public ActorDetailHostPortImpl get() {
    // Each call constructs a new ActorDetailHostPortImpl. The raw provider's result is cast here,
    // so a provider of another type fails with ClassCastException.
    return newInstance((TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get());
  }

  public static ActorDetailHostPortImpl_Factory create(
      Provider theaterMediaNetworkDataSourceProvider) {
    return new ActorDetailHostPortImpl_Factory(theaterMediaNetworkDataSourceProvider);
  }

  public static ActorDetailHostPortImpl newInstance(
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource) {
    return new ActorDetailHostPortImpl(theaterMediaNetworkDataSource);
  }
}
