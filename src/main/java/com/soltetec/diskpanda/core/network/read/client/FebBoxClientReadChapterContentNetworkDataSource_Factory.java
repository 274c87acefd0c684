package com.soltetec.diskpanda.core.network.read.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.core.network.client.FebBoxTransport;
import com.soltetec.diskpanda.core.network.read.ReadServiceUrlProvider;

import hq.e_2;

/**
 * Factory that builds a new chapter content data source per get call from five providers.
 */
public final class FebBoxClientReadChapterContentNetworkDataSource_Factory implements e_2 {
  private final e_2 transportProvider;

  private final e_2 rawHttpClientProvider;

  private final e_2 readServiceUrlProvider;

  private final e_2 environmentProvider;

  private final e_2 gsonProvider;

  private FebBoxClientReadChapterContentNetworkDataSource_Factory(
      e_2 transportProvider,
      e_2 rawHttpClientProvider,
      e_2 readServiceUrlProvider,
      e_2 environmentProvider, e_2 gsonProvider) {
    this.transportProvider = transportProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.readServiceUrlProvider = readServiceUrlProvider;
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientReadChapterContentNetworkDataSource get() {
    // Each of the five providers is asked once per call, left to right; the argument order must
    // stay aligned with newInstance, and any provider returning an unexpected type fails its cast
    // here.
    return newInstance((FebBoxTransport) transportProvider.get(), (FebBoxRawHttpClient) rawHttpClientProvider.get(), (ReadServiceUrlProvider) readServiceUrlProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientReadChapterContentNetworkDataSource_Factory create(
      e_2 transportProvider,
      e_2 rawHttpClientProvider,
      e_2 readServiceUrlProvider,
      e_2 environmentProvider, e_2 gsonProvider) {
    return new FebBoxClientReadChapterContentNetworkDataSource_Factory(transportProvider, rawHttpClientProvider, readServiceUrlProvider, environmentProvider, gsonProvider);
  }

  /**
   * Direct construction path taking resolved dependencies in the same order as the constructor of
   * the data source.
   */
  public static FebBoxClientReadChapterContentNetworkDataSource newInstance(
      FebBoxTransport transport, FebBoxRawHttpClient rawHttpClient,
      ReadServiceUrlProvider readServiceUrlProvider, FebBoxNetworkEnvironment environment,
      Gson gson) {
    return new FebBoxClientReadChapterContentNetworkDataSource(transport, rawHttpClient, readServiceUrlProvider, environment, gson);
  }
}
