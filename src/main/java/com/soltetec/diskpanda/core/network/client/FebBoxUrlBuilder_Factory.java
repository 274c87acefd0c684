package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Builds the URL builder from environment and Gson, both resolved per get.
 */
public final class FebBoxUrlBuilder_Factory implements e_2 {
  private final e_2 environmentProvider;

  private final e_2 gsonProvider;

  private FebBoxUrlBuilder_Factory(e_2 environmentProvider,
      e_2 gsonProvider) {
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxUrlBuilder get() {
    return newInstance((FebBoxNetworkEnvironment) environmentProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxUrlBuilder_Factory create(e_2 environmentProvider,
      e_2 gsonProvider) {
    return new FebBoxUrlBuilder_Factory(environmentProvider, gsonProvider);
  }

  public static FebBoxUrlBuilder newInstance(FebBoxNetworkEnvironment environment, Gson gson) {
    return new FebBoxUrlBuilder(environment, gson);
  }
}
