package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;

import hq.e_2;

/**
 * Builds a MusicHomeNetworkGatewayImpl over a MusicHomeNetworkDataSource, creating a new gateway
 * per get() call.
 */
public final class MusicHomeNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private MusicHomeNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public MusicHomeNetworkGatewayImpl get() {
    // A value of the wrong type from the source surfaces here as ClassCastException.
    return newInstance((MusicHomeNetworkDataSource) networkDataSourceProvider.get());
  }

  public static MusicHomeNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new MusicHomeNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static MusicHomeNetworkGatewayImpl newInstance(
      MusicHomeNetworkDataSource networkDataSource) {
    return new MusicHomeNetworkGatewayImpl(networkDataSource);
  }
}
