/*
 * Supplies FebBoxClientMoveFileNetworkDataSource objects through Dagger's Factory interface:
 * create wraps a provider of the network client, and get reads that provider and passes the client
 * to newInstance, which builds a new data source on every call.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientMoveFileNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private FebBoxClientMoveFileNetworkDataSource_Factory(Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientMoveFileNetworkDataSource get() {
    // The raw Provider yields Object, so a provider of another type fails here with
    // ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientMoveFileNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientMoveFileNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientMoveFileNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientMoveFileNetworkDataSource(networkClient);
  }
}
