/*
 * Dagger factory for FebBoxClientErrorReportNetworkDataSource, whose only dependency is a
 * FebBoxNetworkClient. create keeps the provider. get pulls a client from it and routes it through
 * newInstance into the constructor.
 */
package com.soltetec.diskpanda.core.network.diagnostics.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientErrorReportNetworkDataSource_Factory implements Factory<FebBoxClientErrorReportNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientErrorReportNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientErrorReportNetworkDataSource get() {
    // No instance is kept here, so every get produces a separate data source.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientErrorReportNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientErrorReportNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientErrorReportNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientErrorReportNetworkDataSource(networkClient);
  }
}
