/*
 * Supplies Dagger with FebBoxClientFebTransferNetworkDataSource objects built around one
 * FebBoxNetworkClient. create stores the supplied provider, and each get asks it for a client and
 * forwards that client to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.transfer.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FebBoxClientFebTransferNetworkDataSource_Factory implements Factory<FebBoxClientFebTransferNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientFebTransferNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientFebTransferNetworkDataSource get() {
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientFebTransferNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientFebTransferNetworkDataSource_Factory(networkClientProvider);
  }

  // Usable without the factory: passing a client here builds the data source directly, with no
  // provider lookup.
  public static FebBoxClientFebTransferNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientFebTransferNetworkDataSource(networkClient);
  }
}
