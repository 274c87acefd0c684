/*
 * Supplies FebBoxClientFilePreviewNetworkDataSource objects through Dagger's Factory interface
 * from three providers: the network client, the raw HTTP client and Gson. Each get call reads all
 * three providers and hands the results to newInstance, which calls the data source constructor
 * and so returns a new object every time.
 */
package com.soltetec.diskpanda.core.network.filepreview.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFilePreviewNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private final Provider rawHttpClientProvider;

  private final Provider gsonProvider;

  private FebBoxClientFilePreviewNetworkDataSource_Factory(
      Provider networkClientProvider,
      Provider rawHttpClientProvider, Provider gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientFilePreviewNetworkDataSource get() {
    // Providers are read in constructor order, network client then raw HTTP client then Gson; each
    // raw value is cast, so a provider of the wrong type throws ClassCastException here rather
    // than when create stores it.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(),
        (FebBoxRawHttpClient) rawHttpClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientFilePreviewNetworkDataSource_Factory create(
      Provider networkClientProvider,
      Provider rawHttpClientProvider, Provider gsonProvider) {
    return new FebBoxClientFilePreviewNetworkDataSource_Factory(networkClientProvider, rawHttpClientProvider, gsonProvider);
  }

  public static FebBoxClientFilePreviewNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxRawHttpClient rawHttpClient, Gson gson) {
    return new FebBoxClientFilePreviewNetworkDataSource(networkClient, rawHttpClient, gson);
  }
}
