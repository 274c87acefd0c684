/*
 * Supplies Dagger with FebBoxClientTheaterMediaNetworkDataSource objects that need a
 * FebBoxNetworkClient and a Gson. Instances of the factory come only from create, because its
 * constructor is private; get then resolves both providers, client first, and forwards them to
 * newInstance.
 */
package com.soltetec.diskpanda.core.network.theater.client;

import com.google.gson.Gson;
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
public final class FebBoxClientTheaterMediaNetworkDataSource_Factory implements Factory<FebBoxClientTheaterMediaNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  private FebBoxClientTheaterMediaNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientTheaterMediaNetworkDataSource get() {
    // A fresh data source results from every call, since the factory stores providers rather than
    // a built instance.
    return newInstance(networkClientProvider.get(), gsonProvider.get());
  }

  public static FebBoxClientTheaterMediaNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new FebBoxClientTheaterMediaNetworkDataSource_Factory(networkClientProvider, gsonProvider);
  }

  // Can be called directly with dependencies that are already resolved, bypassing both providers.
  public static FebBoxClientTheaterMediaNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, Gson gson) {
    return new FebBoxClientTheaterMediaNetworkDataSource(networkClient, gson);
  }
}
