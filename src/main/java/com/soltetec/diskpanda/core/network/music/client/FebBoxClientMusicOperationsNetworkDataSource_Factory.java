package com.soltetec.diskpanda.core.network.music.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import hq.e_2;

/**
 * Each get() builds a fresh data source; nothing is cached, so repeated calls give distinct
 * instances.
 */
public final class FebBoxClientMusicOperationsNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private FebBoxClientMusicOperationsNetworkDataSource_Factory(
      e_2 networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientMusicOperationsNetworkDataSource get() {
    // The cast fails with ClassCastException if networkClientProvider returns another type.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientMusicOperationsNetworkDataSource_Factory create(
      e_2 networkClientProvider) {
    return new FebBoxClientMusicOperationsNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientMusicOperationsNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientMusicOperationsNetworkDataSource(networkClient);
  }
}
