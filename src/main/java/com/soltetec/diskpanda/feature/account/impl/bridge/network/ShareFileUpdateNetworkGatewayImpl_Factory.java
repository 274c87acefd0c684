package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource;

import hq.e_2;

/**
 * Each get() call builds a new gateway, resolving both providers at that moment rather than
 * caching instances from construction.
 */
public final class ShareFileUpdateNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private final e_2 gsonProvider;

  private ShareFileUpdateNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider,
      e_2 gsonProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareFileUpdateNetworkGatewayImpl get() {
    // The casts fail with ClassCastException if a provider yields a different type.
    return newInstance((ShareFileUpdateNetworkDataSource) networkDataSourceProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static ShareFileUpdateNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider,
      e_2 gsonProvider) {
    return new ShareFileUpdateNetworkGatewayImpl_Factory(networkDataSourceProvider, gsonProvider);
  }

  public static ShareFileUpdateNetworkGatewayImpl newInstance(
      ShareFileUpdateNetworkDataSource networkDataSource, Gson gson) {
    return new ShareFileUpdateNetworkGatewayImpl(networkDataSource, gson);
  }
}
