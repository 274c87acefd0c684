/*
 * Supplies MusicHomeNetworkGatewayImpl objects that wrap a MusicHomeNetworkDataSource. get
 * resolves the data source from the stored provider and delegates to newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicHomeNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  /**
   * The constructor is private, so the only way to obtain this factory is create, which keeps the
   * provider unresolved until get runs.
   */
  private MusicHomeNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public MusicHomeNetworkGatewayImpl get() {
    return newInstance((MusicHomeNetworkDataSource) networkDataSourceProvider.get());
  }

  public static MusicHomeNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new MusicHomeNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static MusicHomeNetworkGatewayImpl newInstance(
      MusicHomeNetworkDataSource networkDataSource) {
    return new MusicHomeNetworkGatewayImpl(networkDataSource);
  }
}
