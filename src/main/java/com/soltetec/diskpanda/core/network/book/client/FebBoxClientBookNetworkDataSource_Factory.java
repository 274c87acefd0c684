/*
 * Builds FebBoxClientBookNetworkDataSource instances for Dagger from two stored providers, one for
 * the network client and one for Gson. Each get call resolves both and passes them to newInstance,
 * which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.book.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientBookNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private final Provider gsonProvider;

  private FebBoxClientBookNetworkDataSource_Factory(
      Provider networkClientProvider, Provider gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientBookNetworkDataSource get() {
    // The network client is taken before Gson, in the constructor's argument order, and both casts
    // throw ClassCastException if a provider yields the wrong type.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientBookNetworkDataSource_Factory create(
      Provider networkClientProvider, Provider gsonProvider) {
    return new FebBoxClientBookNetworkDataSource_Factory(networkClientProvider, gsonProvider);
  }

  public static FebBoxClientBookNetworkDataSource newInstance(FebBoxNetworkClient networkClient,
      Gson gson) {
    return new FebBoxClientBookNetworkDataSource(networkClient, gson);
  }
}
