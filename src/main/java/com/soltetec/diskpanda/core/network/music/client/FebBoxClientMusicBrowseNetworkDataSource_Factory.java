/*
 * Supplies FebBoxClientMusicBrowseNetworkDataSource objects to Dagger from two providers, the
 * network client and Gson; create stores both, and get reads each on every call and passes them to
 * newInstance, which calls the data source constructor.
 */
package com.soltetec.diskpanda.core.network.music.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientMusicBrowseNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private final Provider gsonProvider;

  private FebBoxClientMusicBrowseNetworkDataSource_Factory(
      Provider networkClientProvider, Provider gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientMusicBrowseNetworkDataSource get() {
    // Arguments follow constructor order, client first then Gson; both raw values are cast, so a
    // provider of the wrong type throws ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientMusicBrowseNetworkDataSource_Factory create(
      Provider networkClientProvider, Provider gsonProvider) {
    return new FebBoxClientMusicBrowseNetworkDataSource_Factory(networkClientProvider, gsonProvider);
  }

  public static FebBoxClientMusicBrowseNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, Gson gson) {
    return new FebBoxClientMusicBrowseNetworkDataSource(networkClient, gson);
  }
}
