/*
 * Builds TheaterHomeNetworkGatewayImpl from a single TheaterHomeNetworkDataSource provider, which
 * is resolved inside get().
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.network;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomeNetworkGatewayImpl_Factory implements Factory<TheaterHomeNetworkGatewayImpl> {
  private final Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider;

  private TheaterHomeNetworkGatewayImpl_Factory(
      Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public TheaterHomeNetworkGatewayImpl get() {
    // Each call constructs a new gateway around whatever instance the provider returns at that
    // moment.
    return newInstance(networkDataSourceProvider.get());
  }

  /**
   * This is the only entry point, since the constructor is private; the provider is stored, not
   * called.
   */
  public static TheaterHomeNetworkGatewayImpl_Factory create(
      Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider) {
    return new TheaterHomeNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Direct construction path for a data source that is already resolved.
   */
  public static TheaterHomeNetworkGatewayImpl newInstance(
      TheaterHomeNetworkDataSource networkDataSource) {
    return new TheaterHomeNetworkGatewayImpl(networkDataSource);
  }
}
