/*
 * Supplies Dagger with FebBoxClientTicketNetworkDataSource objects that need just a
 * FebBoxNetworkClient. Callers obtain the factory through create, since the constructor is
 * private, and each get resolves the client provider and hands the client to newInstance.
 */
package com.soltetec.diskpanda.core.network.tickets.client;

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
public final class FebBoxClientTicketNetworkDataSource_Factory implements Factory<FebBoxClientTicketNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientTicketNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientTicketNetworkDataSource get() {
    // The provider is queried on every call, so no data source is shared between calls.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientTicketNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientTicketNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientTicketNetworkDataSource newInstance(FebBoxNetworkClient networkClient) {
    return new FebBoxClientTicketNetworkDataSource(networkClient);
  }
}
