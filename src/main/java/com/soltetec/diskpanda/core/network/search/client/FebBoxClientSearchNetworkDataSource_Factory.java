package com.soltetec.diskpanda.core.network.search.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import hq.e_2;

/**
 * Factory that builds a new search data source on every get() call, so nothing is cached here.
 */
public final class FebBoxClientSearchNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private FebBoxClientSearchNetworkDataSource_Factory(
      e_2 networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientSearchNetworkDataSource get() {
    // The cast depends on the provider given to create() yielding a FebBoxNetworkClient; any other
    // type fails here with ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientSearchNetworkDataSource_Factory create(
      e_2 networkClientProvider) {
    return new FebBoxClientSearchNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientSearchNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientSearchNetworkDataSource(networkClient);
  }
}
