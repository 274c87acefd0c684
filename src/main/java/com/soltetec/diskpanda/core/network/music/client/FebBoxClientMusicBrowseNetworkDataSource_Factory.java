package com.soltetec.diskpanda.core.network.music.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import hq.e_2;

/**
 * Each get() combines a network client and Gson into a new data source; nothing is cached.
 */
public final class FebBoxClientMusicBrowseNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private final e_2 gsonProvider;

  private FebBoxClientMusicBrowseNetworkDataSource_Factory(
      e_2 networkClientProvider, e_2 gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientMusicBrowseNetworkDataSource get() {
    // Network client is fetched before Gson; either cast throws ClassCastException on a wrong
    // type.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientMusicBrowseNetworkDataSource_Factory create(
      e_2 networkClientProvider, e_2 gsonProvider) {
    // Both parameters share one declared type, so swapping them compiles but fails at the cast.
    return new FebBoxClientMusicBrowseNetworkDataSource_Factory(networkClientProvider, gsonProvider);
  }

  public static FebBoxClientMusicBrowseNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, Gson gson) {
    return new FebBoxClientMusicBrowseNetworkDataSource(networkClient, gson);
  }
}
