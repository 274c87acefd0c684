/*
 * Supplies Dagger with FebBoxClientMediaSearchNetworkDataSource objects that depend only on a
 * FebBoxNetworkClient. The private constructor forces callers through create; get then asks the
 * stored provider for a client each time and forwards it to newInstance.
 */
package com.soltetec.diskpanda.core.network.theater.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FebBoxClientMediaSearchNetworkDataSource_Factory implements Factory<FebBoxClientMediaSearchNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientMediaSearchNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientMediaSearchNetworkDataSource get() {
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientMediaSearchNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientMediaSearchNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientMediaSearchNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    // newInstance does not touch the provider, so callers that already hold a client can construct
    // the data source directly.
    return new FebBoxClientMediaSearchNetworkDataSource(networkClient);
  }
}
