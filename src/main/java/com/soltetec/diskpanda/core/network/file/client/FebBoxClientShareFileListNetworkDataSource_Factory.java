package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import hq.e_2;

/**
 * Each get() builds a fresh data source; nothing is cached, so repeated calls give distinct
 * instances.
 */
public final class FebBoxClientShareFileListNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private FebBoxClientShareFileListNetworkDataSource_Factory(
      e_2 networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientShareFileListNetworkDataSource get() {
    // The cast fails with ClassCastException if networkClientProvider returns another type.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientShareFileListNetworkDataSource_Factory create(
      e_2 networkClientProvider) {
    return new FebBoxClientShareFileListNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientShareFileListNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientShareFileListNetworkDataSource(networkClient);
  }
}
