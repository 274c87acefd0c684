/*
 * Supplies Dagger with FebBoxClientSpeedTestNetworkDataSource objects that need only a
 * FebBoxNetworkClient. create wraps a provider in the factory, and each get asks that provider for
 * a client and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.client;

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
public final class FebBoxClientSpeedTestNetworkDataSource_Factory implements Factory<FebBoxClientSpeedTestNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientSpeedTestNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientSpeedTestNetworkDataSource get() {
    // No instance is kept, so every call constructs a new data source around whatever client the
    // provider returns at that moment.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientSpeedTestNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientSpeedTestNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientSpeedTestNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientSpeedTestNetworkDataSource(networkClient);
  }
}
