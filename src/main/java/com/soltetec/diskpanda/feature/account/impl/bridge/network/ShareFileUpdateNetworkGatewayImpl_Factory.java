/*
 * Builds ShareFileUpdateNetworkGatewayImpl for Dagger from two providers, one for the
 * share-file-update network data source and one for a Gson instance. create only stores the
 * providers. get resolves both on each call and hands them to newInstance, which calls the
 * constructor, so every get returns a fresh gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareFileUpdateNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private final Provider gsonProvider;

  private ShareFileUpdateNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider gsonProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareFileUpdateNetworkGatewayImpl get() {
    // The providers are raw, so these casts are unchecked; a provider that yields the wrong type
    // fails here with ClassCastException.
    return newInstance((ShareFileUpdateNetworkDataSource) networkDataSourceProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static ShareFileUpdateNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider gsonProvider) {
    return new ShareFileUpdateNetworkGatewayImpl_Factory(networkDataSourceProvider, gsonProvider);
  }

  public static ShareFileUpdateNetworkGatewayImpl newInstance(
      ShareFileUpdateNetworkDataSource networkDataSource, Gson gson) {
    return new ShareFileUpdateNetworkGatewayImpl(networkDataSource, gson);
  }
}
