/*
 * Supplies FebBoxClientReadChapterContentNetworkDataSource objects through Dagger's Factory
 * interface from five dependencies: a transport, a raw HTTP client, a read-service URL provider, a
 * network environment and Gson. create stores one provider per dependency in that order, and the
 * private constructor leaves create as the only entry point. Each get call reads all five
 * providers, casts their values, and passes them to newInstance, which constructs a fresh data
 * source; newInstance can also be called directly with ready-made objects.
 */
package com.soltetec.diskpanda.core.network.read.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.core.network.client.FebBoxTransport;
import com.soltetec.diskpanda.core.network.read.ReadServiceUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientReadChapterContentNetworkDataSource_Factory implements Factory {
  private final Provider transportProvider;

  private final Provider rawHttpClientProvider;

  /**
   * Holds a Provider whose value is itself a ReadServiceUrlProvider; get unwraps only this outer
   * layer before passing the inner object on.
   */
  private final Provider readServiceUrlProvider;

  private final Provider environmentProvider;

  private final Provider gsonProvider;

  private FebBoxClientReadChapterContentNetworkDataSource_Factory(
      Provider transportProvider,
      Provider rawHttpClientProvider,
      Provider readServiceUrlProvider,
      Provider environmentProvider, Provider gsonProvider) {
    this.transportProvider = transportProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.readServiceUrlProvider = readServiceUrlProvider;
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientReadChapterContentNetworkDataSource get() {
    // Providers are read left to right, so any side effects of supplying a dependency happen in
    // this order.
    return newInstance((FebBoxTransport) transportProvider.get(), (FebBoxRawHttpClient) rawHttpClientProvider.get(), (ReadServiceUrlProvider) readServiceUrlProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientReadChapterContentNetworkDataSource_Factory create(
      Provider transportProvider,
      Provider rawHttpClientProvider,
      Provider readServiceUrlProvider,
      Provider environmentProvider, Provider gsonProvider) {
    return new FebBoxClientReadChapterContentNetworkDataSource_Factory(transportProvider, rawHttpClientProvider, readServiceUrlProvider, environmentProvider, gsonProvider);
  }

  public static FebBoxClientReadChapterContentNetworkDataSource newInstance(
      FebBoxTransport transport, FebBoxRawHttpClient rawHttpClient,
      ReadServiceUrlProvider readServiceUrlProvider, FebBoxNetworkEnvironment environment,
      Gson gson) {
    return new FebBoxClientReadChapterContentNetworkDataSource(transport, rawHttpClient, readServiceUrlProvider, environment, gson);
  }
}
