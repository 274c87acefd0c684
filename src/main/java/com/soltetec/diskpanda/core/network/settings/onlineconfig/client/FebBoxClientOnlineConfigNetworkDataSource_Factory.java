/*
 * Supplies Dagger with FebBoxClientOnlineConfigNetworkDataSource objects built from a
 * FebBoxRawHttpClient and a Gson. A caller first gets the factory through create, then each get
 * pulls one value from each provider and hands both to newInstance, which runs the data source
 * constructor.
 */
package com.soltetec.diskpanda.core.network.settings.onlineconfig.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FebBoxClientOnlineConfigNetworkDataSource_Factory implements Factory<FebBoxClientOnlineConfigNetworkDataSource> {
  // Both providers are stored as given and queried only inside get, so their values are resolved
  // when a data source is built rather than when the factory is created.
  private final Provider<FebBoxRawHttpClient> rawHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private FebBoxClientOnlineConfigNetworkDataSource_Factory(
      Provider<FebBoxRawHttpClient> rawHttpClientProvider, Provider<Gson> gsonProvider) {
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientOnlineConfigNetworkDataSource get() {
    // The raw client is requested before the Gson; nothing is cached, so repeated calls build
    // separate data sources.
    return newInstance(rawHttpClientProvider.get(), gsonProvider.get());
  }

  public static FebBoxClientOnlineConfigNetworkDataSource_Factory create(
      Provider<FebBoxRawHttpClient> rawHttpClientProvider, Provider<Gson> gsonProvider) {
    return new FebBoxClientOnlineConfigNetworkDataSource_Factory(rawHttpClientProvider, gsonProvider);
  }

  public static FebBoxClientOnlineConfigNetworkDataSource newInstance(FebBoxRawHttpClient rawHttpClient,
      Gson gson) {
    return new FebBoxClientOnlineConfigNetworkDataSource(rawHttpClient, gson);
  }
}
