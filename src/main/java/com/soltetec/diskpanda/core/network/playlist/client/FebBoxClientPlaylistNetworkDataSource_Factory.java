/*
 * Supplies FebBoxClientPlaylistNetworkDataSource objects through Dagger's Factory interface,
 * pairing a network client with a Gson instance. create stores both providers; get reads each
 * once, in constructor order, and passes them to newInstance.
 */
package com.soltetec.diskpanda.core.network.playlist.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientPlaylistNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private final Provider gsonProvider;

  private FebBoxClientPlaylistNetworkDataSource_Factory(
      Provider networkClientProvider, Provider gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientPlaylistNetworkDataSource get() {
    // The casts are unchecked against the raw providers, so swapping the two providers in create
    // would fail here with ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientPlaylistNetworkDataSource_Factory create(
      Provider networkClientProvider, Provider gsonProvider) {
    return new FebBoxClientPlaylistNetworkDataSource_Factory(networkClientProvider, gsonProvider);
  }

  public static FebBoxClientPlaylistNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, Gson gson) {
    return new FebBoxClientPlaylistNetworkDataSource(networkClient, gson);
  }
}
