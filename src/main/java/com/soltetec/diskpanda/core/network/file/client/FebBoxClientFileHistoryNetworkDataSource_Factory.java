/*
 * Dagger factory that assembles FebBoxClientFileHistoryNetworkDataSource from three providers: a
 * FebBoxNetworkClient, a FebBoxNetworkGroupIdProvider and a Gson instance. create captures the
 * providers. Each get resolves all three and passes them to newInstance, which calls the
 * constructor with the same argument order.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFileHistoryNetworkDataSource_Factory implements Factory<FebBoxClientFileHistoryNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  /**
   * This field is itself a Provider that yields the group-id provider object, so get adds one
   * level of lookup before the data source receives it.
   */
  private final Provider<FebBoxNetworkGroupIdProvider> groupIdProvider;

  private final Provider<Gson> gsonProvider;

  private FebBoxClientFileHistoryNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkGroupIdProvider> groupIdProvider, Provider<Gson> gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.groupIdProvider = groupIdProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientFileHistoryNetworkDataSource get() {
    // The argument order here must match newInstance: client, group-id provider, then Gson. A new
    // data source is created on every call, because this factory stores no result.
    return newInstance(networkClientProvider.get(), groupIdProvider.get(), gsonProvider.get());
  }

  public static FebBoxClientFileHistoryNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkGroupIdProvider> groupIdProvider, Provider<Gson> gsonProvider) {
    return new FebBoxClientFileHistoryNetworkDataSource_Factory(networkClientProvider, groupIdProvider, gsonProvider);
  }

  public static FebBoxClientFileHistoryNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxNetworkGroupIdProvider groupIdProvider, Gson gson) {
    return new FebBoxClientFileHistoryNetworkDataSource(networkClient, groupIdProvider, gson);
  }
}
