/*
 * Supplies Dagger with FebBoxClientTheaterHomeNetworkDataSource objects built from a
 * FebBoxNetworkClient and a Gson. create captures both providers; every get resolves the client
 * and then the Gson and passes the pair to newInstance, which calls the data source constructor
 * without caching the result.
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
public final class FebBoxClientTheaterHomeNetworkDataSource_Factory implements Factory<FebBoxClientTheaterHomeNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  // Read only inside get, so each data source receives whatever Gson this provider yields at the
  // moment that data source is built.
  private final Provider<Gson> gsonProvider;

  private FebBoxClientTheaterHomeNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientTheaterHomeNetworkDataSource get() {
    return newInstance(networkClientProvider.get(), gsonProvider.get());
  }

  public static FebBoxClientTheaterHomeNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new FebBoxClientTheaterHomeNetworkDataSource_Factory(networkClientProvider, gsonProvider);
  }

  public static FebBoxClientTheaterHomeNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, Gson gson) {
    return new FebBoxClientTheaterHomeNetworkDataSource(networkClient, gson);
  }
}
