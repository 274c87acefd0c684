/*
 * Dagger factory that builds FebBoxClientHomeDirectoryNetworkDataSource from a FebBoxNetworkClient
 * provider and a Gson provider. create stores both providers. get resolves them on every call and
 * passes them to newInstance, which calls the constructor with the client first.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientHomeDirectoryNetworkDataSource_Factory implements Factory<FebBoxClientHomeDirectoryNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  private FebBoxClientHomeDirectoryNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientHomeDirectoryNetworkDataSource get() {
    // The client is resolved before Gson, matching newInstance's parameter order. Each call yields
    // a distinct data source.
    return newInstance(networkClientProvider.get(), gsonProvider.get());
  }

  public static FebBoxClientHomeDirectoryNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new FebBoxClientHomeDirectoryNetworkDataSource_Factory(networkClientProvider, gsonProvider);
  }

  public static FebBoxClientHomeDirectoryNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, Gson gson) {
    return new FebBoxClientHomeDirectoryNetworkDataSource(networkClient, gson);
  }
}
