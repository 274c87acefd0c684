package com.soltetec.diskpanda.core.network.filepreview.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;

import hq.e_2;

/**
 * Holds three sources whose results are combined into one new data source on every get(); none is
 * cached here.
 */
public final class FebBoxClientFilePreviewNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private final e_2 rawHttpClientProvider;

  private final e_2 gsonProvider;

  private FebBoxClientFilePreviewNetworkDataSource_Factory(
      e_2 networkClientProvider,
      e_2 rawHttpClientProvider, e_2 gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientFilePreviewNetworkDataSource get() {
    // Arguments are fetched in constructor order: network client, raw HTTP client, then Gson. A
    // wrong type from any source throws ClassCastException before construction.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(),
        (FebBoxRawHttpClient) rawHttpClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientFilePreviewNetworkDataSource_Factory create(
      e_2 networkClientProvider,
      e_2 rawHttpClientProvider, e_2 gsonProvider) {
    // Parameter order must match the constructor, since all three share the same declared type and
    // a swap would compile.
    return new FebBoxClientFilePreviewNetworkDataSource_Factory(networkClientProvider, rawHttpClientProvider, gsonProvider);
  }

  public static FebBoxClientFilePreviewNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxRawHttpClient rawHttpClient, Gson gson) {
    return new FebBoxClientFilePreviewNetworkDataSource(networkClient, rawHttpClient, gson);
  }
}
