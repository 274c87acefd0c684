/*
 * Dagger factory for ActorListHostPortImpl. create stores a TheaterMediaNetworkDataSource
 * provider, and get resolves it and builds a new instance through newInstance.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActorListHostPortImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  /**
   * Private, so create is the only way to obtain a factory from outside this class.
   */
  private ActorListHostPortImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ActorListHostPortImpl get() {
    return newInstance((TheaterMediaNetworkDataSource) networkDataSourceProvider.get());
  }

  public static ActorListHostPortImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new ActorListHostPortImpl_Factory(networkDataSourceProvider);
  }

  public static ActorListHostPortImpl newInstance(
      TheaterMediaNetworkDataSource networkDataSource) {
    return new ActorListHostPortImpl(networkDataSource);
  }
}
