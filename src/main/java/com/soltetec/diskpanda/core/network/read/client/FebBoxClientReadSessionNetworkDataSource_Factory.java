/*
 * Supplies FebBoxClientReadSessionNetworkDataSource objects through Dagger's Factory interface:
 * create wraps a provider of the network client, and each get call pulls a client and passes it to
 * newInstance for a new data source.
 */
package com.soltetec.diskpanda.core.network.read.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientReadSessionNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private FebBoxClientReadSessionNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientReadSessionNetworkDataSource get() {
    // A raw-provider value that is not a FebBoxNetworkClient fails this cast with
    // ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientReadSessionNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientReadSessionNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientReadSessionNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientReadSessionNetworkDataSource(networkClient);
  }
}
